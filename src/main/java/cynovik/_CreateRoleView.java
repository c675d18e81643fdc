/*
 * Renders the create-role wizard page as a JSF view inside a portlet, with a welcome, name,
 * permissions and summary step, each in its own facet and subview gated by a flag on
 * createRoleWizardStateMachine. _jspService sets up the page context, runs the portlet
 * defineObjects tag to get the render request and response, writes a stylesheet link, and then
 * calls buildView_0, which starts a chain of private build methods nested the same way the tags
 * nest. Each build method creates one tag handler, gives it the page context and its parent
 * handler, runs doStartTag, writes fixed whitespace and calls any child builders in page order,
 * then runs doEndTag and release. A build method returns true when doEndTag asks to skip the rest
 * of the page or when a child returned true, and every caller then returns true at once, so the
 * stop travels up to _jspService. All writes go through pageContext.getOut(), which switches to a
 * pushed body buffer while the view or wizard tag holds one.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.DualTreeChooserTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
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

/**
 * Page servlet: HttpJspBase supplies the servlet lifecycle and calls _jspService once per request,
 * and JspClassInformation exposes the dependant list and the version and debug answers below.
 */
public final class _CreateRoleView
  extends HttpJspBase
  implements JspClassInformation
{
	
  /**
   * The class declares no instance fields, so per-request data lives only in local variables and
   * in the PageContext passed down through the build methods.
   */
  public _CreateRoleView ( )
  {
  }
  
  
  /**
   * Entries for the four wizard step pages this page depends on, each a page path followed by
   * further '^'-separated fields; getDependants hands this array out as it stands.
   */
  private static String[] _jspx_dependants;
  
  static
  {
    // Sized for exactly the four step pages assigned below; adding another entry without growing
    // this length makes the static initializer throw ArrayIndexOutOfBoundsException when the class
    // loads.
    _jspx_dependants = new String[4];
      _jspx_dependants[0] = "/CreateRoleWelcomePage.jsp^1401717340971^Mon Jun 02 09:55:40 EDT 2014";
      _jspx_dependants[1] = "/CreateRoleNamePage.jsp^1401717340971^Mon Jun 02 09:55:40 EDT 2014";
      _jspx_dependants[2] = "/CreateRolePermissionsPage.jsp^1401717340971^Mon Jun 02 09:55:40 EDT 2014";
      _jspx_dependants[3] = "/CreateRoleSummaryPage.jsp^1401717340971^Mon Jun 02 09:55:40 EDT 2014";
  }
  
  //------------------------------------------------------------//
  //                   Static Constant Character Data           //
  //------------------------------------------------------------//
  
  private static final char[] text1 = "\r\n".toCharArray();
  /**
   * Fixed text written between tags, held as char arrays so JspWriter.write(char[]) can emit it
   * with no String work per request; most entries are only line breaks, tabs and spaces, so
   * editing them changes HTML whitespace but not page structure.
   */
  private static final char[] text2 = "\r\n\r\n".toCharArray();
  /**
   * text3 and text4 wrap the URL printed in _jspService: text3 opens the LINK element up to the
   * single quote of href, and text4 closes that quote and the element.
   */
  private static final char[] text3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] text4 = "'>\r\n".toCharArray();
  private static final char[] text5 = "\r\n    ".toCharArray();
  private static final char[] text6 = "\t\r\n    ".toCharArray();
  private static final char[] text7 = "\r\n\t    ".toCharArray();
  private static final char[] text8 = "  \r\n\t        ".toCharArray();
  private static final char[] text9 = " \r\n\t\t\t\t".toCharArray();
  private static final char[] text10 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] text11 = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] text12 = "\t\t     \r\n    ".toCharArray();
  private static final char[] text13 = "\r\n        ".toCharArray();
  private static final char[] text14 = "\t\t\t  \t\r\n    ".toCharArray();
  private static final char[] text15 = "  \r\n".toCharArray();
  private static final char[] text16 = "\t".toCharArray();
  private static final char[] text17 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] text18 = "\r\n\t\t\t\t\t    ".toCharArray();
  private static final char[] text19 = "\r\n\r\n\t".toCharArray();
  private static final char[] text20 = "\r\n\r\n    ".toCharArray();
  private static final char[] text21 = "\r\n          ".toCharArray();
  private static final char[] text22 = " \r\n          ".toCharArray();
  private static final char[] text23 = "   \r\n    ".toCharArray();
  private static final char[] text24 = "\r\n    \r\n    ".toCharArray();
  private static final char[] text25 = "\r\n    \t\t\t".toCharArray();
  private static final char[] text26 = "\r\n                ".toCharArray();
  private static final char[] text27 = "\r\n                \r\n   \t".toCharArray();
  private static final char[] text28 = "\r\n\t  \t\t\t\t \r\n      ".toCharArray();
  private static final char[] text29 = "\t \t\t\r\n\t    ".toCharArray();
  private static final char[] text30 = "\r\n      ".toCharArray();
  private static final char[] text31 = "\r\n\t\r\n\r\n\t  ".toCharArray();
  private static final char[] text32 = "\r\n\t    \r\n\t    ".toCharArray();
  private static final char[] text33 = "\r\n\t      ".toCharArray();
  private static final char[] text34 = "\r\n\t".toCharArray();
  private static final char[] text35 = "\r\n\r\n\r\n\t\t\r\n".toCharArray();
  private static final char[] text36 = "\r\n   \t  ".toCharArray();
  private static final char[] text37 = "\r\n   \t  \r\n\t\t\t\t\t\t \r\n    ".toCharArray();
  private static final char[] text38 = " \r\n\t\t\t\t\t".toCharArray();
  private static final char[] text39 = "\r\n\t\t\t".toCharArray();
  private static final char[] text40 = "\t\r\n\t\t".toCharArray();
  private static final char[] text41 = "\t \r\n    ".toCharArray();
  
  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes what every later call returns.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  
  /**
   * Fixed answer; the class keeps no version data of its own.
   */
  public String getVersionInformation() {
	  return "unknown";
  }
  
  /**
   * Fixed answer: the class reports that it is not a debug class file.
   */
  public boolean isDebugClassFile() {
	  return false;
  }
  
  

  /**
   * Per-request entry point. The content type is set before the page context is fetched, and the
   * context is requested with no error page URL, no session, an 8192-character buffer and
   * autoflush on. Any throwable other than SkipPageException clears unflushed output and goes to
   * handlePageException, while a skip-page exception ends the request without an error. The
   * finally block gives the page context back to the factory on every exit once a factory was
   * obtained.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    // Declared as null outside the try so the catch and finally blocks can test how far setup got
    // before something failed.
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    
    try
    {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      
	  pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
	  
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
  
      // Leading line breaks written ahead of the portlet objects and the stylesheet link; they
      // only shape whitespace in the response.
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text2);
  
	  // Left null until defineObjects below places the portlet objects in page attributes; the
	  // stylesheet line depends on the first two being set by then.
	  PortletRequest renderRequest = null;
	  RenderResponse renderResponse = null;
	  PortletConfig portletConfig = null;
      
      // <portlet:defineObjects>
      DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
      defineObjectsTag.setPageContext(pageContext);
      defineObjectsTag.setParent(null);
      defineObjectsTag.doStartTag();
      // The three objects are read once right after doStartTag and again after doEndTag, so the
      // values used further down are whatever the page attributes hold once the tag has fully
      // finished.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // SKIP_PAGE from the tag ends the request with nothing more written; the tag is still
      // released first, and the finally block still returns the page context.
      if(defineObjectsTag.doEndTag() == Tag.SKIP_PAGE)
            {
                defineObjectsTag.release();
                return;
            }
            else
            {
                renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                defineObjectsTag.release();
            }
  
      out.write(text3);
      
      // The href is the portlet context path plus /theme/securitystyles.css, passed through
      // encodeURL so the portal can rewrite it; a context path of /sec gives
      // /sec/theme/securitystyles.css before encoding. If defineObjects left renderRequest or
      // renderResponse null, this line throws NullPointerException, which the catch block hands to
      // handlePageException.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/securitystyles.css").toString()));
      
      out.write(text4);
      
      // buildView_0 returns false after a normal render, and then the final line break is written
      // before returning. A true result means some tag asked to skip the page, so control falls to
      // the end of the try with no trailing text.
      if(!buildView_0(pageContext))
      {
          out.write(text1);
          return;
      }
    } 
    catch (Throwable t) 
    { 
      // SkipPageException is the standard way for a tag to stop a page, so only other throwables
      // are treated as errors here.
      if (!(t instanceof SkipPageException)) 
      {
		  JspWriter subOut = out;
		  // Clearing drops buffered but unsent output so a half-built page does not mix with the
		  // error output; with a zero buffer size everything has already been sent and there is
		  // nothing to clear.
		  if ((subOut != null) && (subOut.getBufferSize() != 0)) {
			subOut.clearBuffer();
          }
		    // pageContext is null when getPageContext itself failed; then no handler runs and the
		    // method just returns.
		    if (pageContext != null) {
				pageContext.handlePageException(t);
			}
		    return;
      }
		// Reached only for a SkipPageException; when it is a WsSkipPageException,
		// printStackTraceIfTraceEnabled is called on it, and any other skip exception ends the
		// request with no output.
		if (t instanceof WsSkipPageException) {
			((WsSkipPageException) t).printStackTraceIfTraceEnabled();
        }
    } 
    finally
    { 
      // Runs on every exit, including the early SKIP_PAGE return and the error path, so the page
      // context obtained above goes back to the factory.
      if (factory != null) {
		  factory.releasePageContext(pageContext);
	  }
    }
    
  }

  /**
   * Loads the security resource bundle under the name msg. buildView_0 calls it before the script
   * collector because every #{msg.*} expression in the tags below reads from it. Like every
   * childless builder here, it sets attributes, runs doStartTag, lets doEndTag decide whether the
   * page goes on, and releases the handler on both paths.
   */
  private boolean buildLoadBundle_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    LoadBundleTag t = new LoadBundleTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
    t.setVar("msg");

    // The result of doStartTag is ignored because this tag has no body; only doEndTag's answer
    // matters, and SKIP_PAGE turns into a true return that every caller passes up.
    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Welcome step description, id welcomeText, whose text is the WELCOME_DESCRIPTION entry of the
   * msg bundle, resolved when JSF renders the component.
   */
  private boolean buildOutputText_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("welcomeText");
    t.setValue("#{msg.WELCOME_DESCRIPTION}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Checkbox bound to createRoleWizardWelcomePageBean.showWelcomeSelected, so submitting the form
   * writes its state back to that bean; access key s and tab index 1 make it the first tab stop on
   * the page.
   */
  private boolean buildSelectBooleanCheckbox_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SelectBooleanCheckboxTag t = new SelectBooleanCheckboxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("showWelcome");
    t.setValue("#{createRoleWizardWelcomePageBean.showWelcomeSelected}");
    t.setAccesskey("s");
    t.setTabindex("1");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Text for the checkbox, taken from WELCOME_SHOW_WELCOME; it has no id, so the component gets
   * one assigned by JSF.
   */
  private boolean buildOutputText_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setValue("#{msg.WELCOME_SHOW_WELCOME}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Line-direction box that puts the checkbox and its text side by side. Its children are built in
   * order, checkbox first, and a true result from either child is passed straight up.
   */
  private boolean buildPanelBox_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag t = new PanelBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("panelBoxShowWelcome");
    t.setLayout("lineDirection");

    int startResult = t.doStartTag();

    // SKIP_BODY means the tag wants no children, so neither the checkbox, its text nor their
    // surrounding whitespace are produced; doEndTag still runs either way.
    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text13);

	  if(buildSelectBooleanCheckbox_0(t, pageContext)){
          return true;
      }
      
      out.write(text13);

	  if(buildOutputText_1(t, pageContext)){
          return true;
      }
      
      out.write(text14);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Outer content area of the welcome step: a page-direction box with zero cell spacing and
   * padding that stacks the description text above the checkbox row built by buildPanelBox_1.
   */
  private boolean buildPanelBox_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag t = new PanelBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("panelBox");
    t.setStyleClass("contentArea");
    t.setLayout("pageDirection");
    t.setCellspacing("0");
    t.setCellpadding("0");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text5);

	  if(buildOutputText_0(t, pageContext)){
          return true;
      }
      
      out.write(text12);

	  if(buildPanelBox_1(t, pageContext)){
          return true;
      }
      
      out.write(text15);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Welcome step subview, id welcomePanel; its rendered attribute is the expression
   * createRoleWizardStateMachine.welcomeStepSelected, so the state machine decides whether this
   * step's content is drawn.
   */
  private boolean buildSubview_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag t = new SubviewTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("welcomePanel");
    t.setRendered("#{createRoleWizardStateMachine.welcomeStepSelected}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text11);
      out.write(text1);
      out.write(text1);

	  if(buildPanelBox_0(t, pageContext)){
          return true;
      }
      
      out.write(text16);
      out.write(text10);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Attaches the welcome subview to the wizard under facet name welcomePanelFacet. The do-while
   * repeats the body while doAfterBody returns EVAL_BODY_AGAIN; unlike the view and wizard
   * builders, no body buffer is pushed, so the body goes straight to the current writer.
   */
  private boolean buildFacet_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag t = new FacetTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setName("welcomePanelFacet");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      do
      {
        out.write(text10);

	  if(buildSubview_0(t, pageContext)){
          return true;
      }
      
      out.write(text17);
      }
      while(t.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Message box for the name step, showing messageBoxBean.messages with a close link, and routing
   * help, close and response events to the three messageBoxBean handlers. immediate is set to true
   * here, which in JSF lets those events run before validation, so they still work while the
   * required name field is empty; the permissions step box sets no immediate attribute.
   */
  private boolean buildMessageBox_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    MessageBoxTag t = new MessageBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("name_messagebox");
    t.setMessageCollection("#{messageBoxBean.messages}");
    t.setStyleClass("taskInfo");
    t.setImmediate("true");
    t.setCloseLinkVisible("true");
    t.setHelpListener("#{messageBoxBean.handleHelp}");
    t.setCloseListener("#{messageBoxBean.handleClose}");
    t.setResponseListener("#{messageBoxBean.handleResponse}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Label for the name field; its for value must equal the id set in buildInputText_0,
   * name_nameField, or the label is not tied to the input.
   */
  private boolean buildOutputLabel_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag t = new UsmcOutputLabelTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("name_nameFieldLabel");
    t.setStyleClass("outputLabel");
    t.setFor("name_nameField");
    t.setValue("#{msg.NAME_FIELD}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Adds the validator registered as StringLength to the enclosing name input; the minLength,
   * maxLength and fieldName attributes built right after it are set on that same input.
   */
  private boolean buildValidator_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag t = new ValidatorTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setValidatorId("StringLength");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Puts minLength with value 1 on the name input.
   */
  private boolean buildAttribute_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag t = new AttributeTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setName("minLength");
    t.setValue("1");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Puts maxLength with value 128 on the name input, equal to the maxlength of 128 the input
   * itself sets, so the browser limit and this attribute agree.
   */
  private boolean buildAttribute_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag t = new AttributeTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setName("maxLength");
    t.setValue("128");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Puts fieldName on the name input, using the same NAME_FIELD text that labels the field.
   */
  private boolean buildAttribute_2(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag t = new AttributeTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setName("fieldName");
    t.setValue("#{msg.NAME_FIELD}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Auto-focus tag nested in the name input, id createRoleNameField_AutoFocus.
   */
  private boolean buildAutoFocus_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AutoFocusTag t = new AutoFocusTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("createRoleNameField_AutoFocus");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Required role name input bound to createRoleWizardNamePageBean.name, disabled whenever that
   * bean's disabled property is true, limited to 128 characters and 40 wide. Its children are
   * built in order: the validator, the three attributes, then the auto-focus tag.
   */
  private boolean buildInputText_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag t = new InputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("name_nameField");
    t.setStyleClass("inputText");
    t.setValue("#{createRoleWizardNamePageBean.name}");
    t.setRequired("true");
    t.setDisabled("#{createRoleWizardNamePageBean.disabled}");
    t.setMaxlength("128");
    t.setSize("40");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text21);

	  if(buildValidator_0(t, pageContext)){
          return true;
      }
      
      out.write(text22);

	  if(buildAttribute_0(t, pageContext)){
          return true;
      }
      
      out.write(text21);

	  if(buildAttribute_1(t, pageContext)){
          return true;
      }
      
      out.write(text22);

	  if(buildAttribute_2(t, pageContext)){
          return true;
      }
      
      out.write(text22);

	  if(buildAutoFocus_0(t, pageContext)){
          return true;
      }
      
      out.write(text5);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Description label text, styled outputText, from the DESCRIPTION_FIELD entry.
   */
  private boolean buildOutputText_2(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("NameDescription_descriptionLabelText");
    t.setStyleClass("outputText");
    t.setValue("#{msg.DESCRIPTION_FIELD}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Label for the description field; it sets no value of its own, and its text comes from the
   * output text built as its child. Its for value must match the id in buildInputText_1.
   */
  private boolean buildOutputLabel_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputLabelTag t = new OutputLabelTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("NameDescription_descriptionLabel");
    t.setStyleClass("outputLabel");
    t.setFor("NameDescription_descriptionField");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text13);

	  if(buildOutputText_2(t, pageContext)){
          return true;
      }
      
      out.write(text5);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Optional description input bound to createRoleWizardNamePageBean.description, 256 characters
   * at most and 40 wide, with no required flag and no validator.
   */
  private boolean buildInputText_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag t = new InputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("NameDescription_descriptionField");
    t.setStyleClass("inputText");
    t.setValue("#{createRoleWizardNamePageBean.description}");
    t.setMaxlength("256");
    t.setSize("40");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text20);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Content of the name step, stacked top to bottom: message box, name label, name input,
   * description label, description input. Changing the call order here changes the order of the
   * fields on screen.
   */
  private boolean buildPanelBox_2(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag t = new PanelBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("name_panelBox");
    t.setStyleClass("contentArea");
    t.setLayout("pageDirection");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text19);

	  if(buildMessageBox_0(t, pageContext)){
          return true;
      }
      
      out.write(text20);
      out.write(text5);

	  if(buildOutputLabel_0(t, pageContext)){
          return true;
      }
      
      out.write(text5);

	  if(buildInputText_0(t, pageContext)){
          return true;
      }
      
      out.write(text23);
      out.write(text5);

	  if(buildOutputLabel_1(t, pageContext)){
          return true;
      }
      
      out.write(text24);

	  if(buildInputText_1(t, pageContext)){
          return true;
      }
      
      out.write(text1);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Name step subview, id namePanel, drawn according to
   * createRoleWizardStateMachine.nameStepSelected.
   */
  private boolean buildSubview_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag t = new SubviewTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("namePanel");
    t.setRendered("#{createRoleWizardStateMachine.nameStepSelected}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text18);
      out.write(text1);
      out.write(text1);

	  if(buildPanelBox_2(t, pageContext)){
          return true;
      }
      
      out.write(text1);
      out.write(text10);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Attaches the name subview to the wizard as facet namePanelFacet, with the same unbuffered
   * do-while body as the other facets.
   */
  private boolean buildFacet_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag t = new FacetTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setName("namePanelFacet");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      do
      {
        out.write(text10);

	  if(buildSubview_1(t, pageContext)){
          return true;
      }
      
      out.write(text17);
      }
      while(t.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Ajax refresh submit for the permissions step: onstart runs waitState(true) and oncomplete runs
   * defaultAjaxOnComplete(). It shares the id ajRefreshSubmit with the summary step's submit, and
   * the two sit under different subviews.
   */
  private boolean buildAjaxRefreshSubmit_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AjaxRefreshSubmitTag t = new AjaxRefreshSubmitTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("ajRefreshSubmit");
    t.setOnstart("waitState(true);");
    t.setOncomplete("defaultAjaxOnComplete();");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Permissions step message box, wired to the same messageBoxBean collection and handlers as the
   * name step box, without the immediate attribute.
   */
  private boolean buildMessageBox_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    MessageBoxTag t = new MessageBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("ApplicationPermissions_messagebox");
    t.setMessageCollection("#{messageBoxBean.messages}");
    t.setStyleClass("taskInfo");
    t.setCloseLinkVisible("true");
    t.setHelpListener("#{messageBoxBean.handleHelp}");
    t.setCloseListener("#{messageBoxBean.handleClose}");
    t.setResponseListener("#{messageBoxBean.handleResponse}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Supplies the radio choices from createRoleWizardPermissionsPageBean.choiceList.
   */
  private boolean buildSelectItems_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SelectItemsTag t = new SelectItemsTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setValue("#{createRoleWizardPermissionsPageBean.choiceList}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Ajax behavior on the onchange event of treePermissions_selectRadio with action get;stop.
   * targetAction names treePpermissions_panelBox, which must match the id in buildPanelBox_4
   * exactly, spelling included, for the refresh to find that box.
   */
  private boolean buildBehavior_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    BehaviorTag t = new BehaviorTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("ajBehavior");
    t.setTarget("treePermissions_selectRadio");
    t.setEvent("onchange");
    t.setBehaviorAction("get;stop");
    t.setTargetAction("treePpermissions_panelBox");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Radio group bound to createRoleWizardPermissionsPageBean.currentChoice and laid out one per
   * line. The select items are built before the behavior, and the behavior's target is this
   * component's own id.
   */
  private boolean buildSelectOneRadio_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AccessibleSelectOneRadioTag t = new AccessibleSelectOneRadioTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("treePermissions_selectRadio");
    t.setLayout("pageDirection");
    t.setStyleClass("noborder");
    t.setValue("#{createRoleWizardPermissionsPageBean.currentChoice}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text29);

	  if(buildSelectItems_0(t, pageContext)){
          return true;
      }
      
      out.write(text7);

	  if(buildBehavior_0(t, pageContext)){
          return true;
      }
      
      out.write(text30);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Fills the first column of the two-column grid in buildPanelGrid_0, so the tree chooser lands
   * in the second column, indented by four spaces.
   */
  private boolean buildOutputText_3(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("treePermissionIndentText");
    t.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    // Escaping is off so the four &nbsp; entities render as non-breaking spaces, giving a
    // four-space indent. With escaping on they would appear as literal text.
    t.setEscape("false");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Two-tree chooser: the available and selected trees come from availableTreeRoot and
   * selectedTreeRoot on the permissions bean, the headings come from the bundle, the size is 300
   * by 380, the add type is move, and the root nodes are hidden.
   */
  private boolean buildDualTreeChooser_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    DualTreeChooserTag t = new DualTreeChooserTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("permissionsTreeChooser");
    t.setAvailableLabel("#{msg.AVAILABLE_PERMISSIONS_FIELD}");
    t.setSelectedLabel("#{msg.SELECTED_PERMISSIONS_FIELD}");
    t.setAvailableTree("#{createRoleWizardPermissionsPageBean.availableTreeRoot}");
    t.setSelectedTree("#{createRoleWizardPermissionsPageBean.selectedTreeRoot}");
    t.setHeight("300");
    t.setWidth("380");
    t.setAddType("move");
    t.setShowRoot("false");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * One-column scrollable grid around the tree chooser, with enabled bound to
   * createRoleWizardPermissionsPageBean.treeEnabled.
   */
  private boolean buildScrollablePanelGrid_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScrollablePanelGridTag t = new ScrollablePanelGridTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("treePermsPanelGrid");
    t.setColumns("1");
    t.setEnabled("#{createRoleWizardPermissionsPageBean.treeEnabled}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text33);

	  if(buildDualTreeChooser_0(t, pageContext)){
          return true;
      }
      
      out.write(text7);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Two-column, full-width grid; the indent text fills column one and the scrollable grid fills
   * column two, giving a single row with the chooser shifted right.
   */
  private boolean buildPanelGrid_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelGridTag t = new PanelGridTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("treePermissionsIndent_panelGrid");
    t.setColumns("2");
    t.setWidth("100%");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text7);

	  if(buildOutputText_3(t, pageContext)){
          return true;
      }
      
      out.write(text32);

	  if(buildScrollablePanelGrid_0(t, pageContext)){
          return true;
      }
      
      out.write(text30);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Box with id treePpermissions_panelBox, named as the target of the radio's ajax behavior.
   * Because it holds both the radio group and the tree grid, a change of choice refreshes both.
   */
  private boolean buildPanelBox_4(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag t = new PanelBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("treePpermissions_panelBox");
    t.setLayout("pageDirection");
    t.setWidth("100%");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text28);

	  if(buildSelectOneRadio_0(t, pageContext)){
          return true;
      }
      
      out.write(text31);

	  if(buildPanelGrid_0(t, pageContext)){
          return true;
      }
      
      out.write(text34);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Content of the permissions step: ajax refresh submit, message box, then the radio and tree
   * box, in that order.
   */
  private boolean buildPanelBox_3(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag t = new PanelBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("AllPermissions_panelBox");
    t.setStyleClass("contentArea");
    t.setLayout("pageDirection");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text1);

	  if(buildAjaxRefreshSubmit_0(t, pageContext)){
          return true;
      }
      
      out.write(text19);

	  if(buildMessageBox_1(t, pageContext)){
          return true;
      }
      
      out.write(text26);
      out.write(text27);

	  if(buildPanelBox_4(t, pageContext)){
          return true;
      }
      
      out.write(text35);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Permissions step subview, id permissionsPanel, drawn according to
   * createRoleWizardStateMachine.permissionsStepSelected.
   */
  private boolean buildSubview_2(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag t = new SubviewTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("permissionsPanel");
    t.setRendered("#{createRoleWizardStateMachine.permissionsStepSelected}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text18);
      out.write(text1);
      out.write(text1);

	  if(buildPanelBox_3(t, pageContext)){
          return true;
      }
      
      out.write(text1);
      out.write(text10);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Attaches the permissions subview as facet permissionsPanelFacet, using the same unbuffered
   * do-while body.
   */
  private boolean buildFacet_2(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag t = new FacetTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setName("permissionsPanelFacet");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      do
      {
        out.write(text10);

	  if(buildSubview_2(t, pageContext)){
          return true;
      }
      
      out.write(text25);
      }
      while(t.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Summary step's ajax refresh submit; it matches the permissions one except that oncomplete runs
   * waitState(false) instead of defaultAjaxOnComplete().
   */
  private boolean buildAjaxRefreshSubmit_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AjaxRefreshSubmitTag t = new AjaxRefreshSubmitTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("ajRefreshSubmit");
    t.setOnstart("waitState(true);");
    t.setOncomplete("waitState(false);");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * One value with two expressions joined by a space, so a bundle text of Name and a bean name of
   * admins renders as Name admins.
   */
  private boolean buildOutputText_4(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setStyleClass("outputText");
    t.setValue("#{msg.NAME_FIELD} #{createRoleWizardNamePageBean.name}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Same pattern for the description, so a bundle text of Description and an empty description
   * renders as the bundle text followed by a single space.
   */
  private boolean buildOutputText_5(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setStyleClass("outputText");
    t.setValue("#{msg.DESCRIPTION_FIELD} #{createRoleWizardNamePageBean.description}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Selection summary text read from createRoleWizardSummaryPageBean.selectionText.
   */
  private boolean buildOutputText_6(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setStyleClass("outputText");
    t.setValue("#{createRoleWizardSummaryPageBean.selectionText}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Heading above the summary tree, taken from PERMISSIONS_FIELD.
   */
  private boolean buildOutputText_7(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag t = new OutputTextTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setStyleClass("outputText");
    t.setValue("#{msg.PERMISSIONS_FIELD}");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Read-only view of the chosen permissions, taken from
   * createRoleWizardSummaryPageBean.selectedTree, 250 high and 900 wide with the root hidden.
   */
  private boolean buildTree_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    TreeTag t = new TreeTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("summaryTree");
    t.setValue("#{createRoleWizardSummaryPageBean.selectedTree}");
    t.setHeight("250");
    t.setWidth("900");
    t.setShowRoot("false");

    t.doStartTag();
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Summary tree grid; its enabled flag reads treeEnabled from the permissions page bean, not the
   * summary bean, so the summary grid and the chooser grid share that one flag.
   */
  private boolean buildScrollablePanelGrid_1(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScrollablePanelGridTag t = new ScrollablePanelGridTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("sumTreePermsPanelGrid");
    t.setColumns("1");
    t.setEnabled("#{createRoleWizardPermissionsPageBean.treeEnabled}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text30);

	  if(buildOutputText_7(t, pageContext)){
          return true;
      }
      
      out.write(text30);

	  if(buildTree_0(t, pageContext)){
          return true;
      }
      
      out.write(text34);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Summary step content in a page-direction box at 45% width: ajax submit, name line, description
   * line, selection text, then the permissions heading and tree.
   */
  private boolean buildPanelBox_5(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag t = new PanelBoxTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("summary_panelBox");
    t.setLayout("pageDirection");
    t.setWidth("45%");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text36);

	  if(buildAjaxRefreshSubmit_1(t, pageContext)){
          return true;
      }
      
      out.write(text37);

	  if(buildOutputText_4(t, pageContext)){
          return true;
      }
      
      out.write(text5);

	  if(buildOutputText_5(t, pageContext)){
          return true;
      }
      
      out.write(text5);

	  if(buildOutputText_6(t, pageContext)){
          return true;
      }
      
      out.write(text19);

	  if(buildScrollablePanelGrid_1(t, pageContext)){
          return true;
      }
      
      out.write(text1);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Summary step subview, id summaryPanel, drawn according to
   * createRoleWizardStateMachine.summaryStepSelected.
   */
  private boolean buildSubview_3(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag t = new SubviewTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("summaryPanel");
    t.setRendered("#{createRoleWizardStateMachine.summaryStepSelected}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text18);
      out.write(text1);
      out.write(text1);

	  if(buildPanelBox_5(t, pageContext)){
          return true;
      }
      
      out.write(text38);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Attaches the summary subview as facet summaryPanelFacet, using the same unbuffered do-while
   * body.
   */
  private boolean buildFacet_3(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag t = new FacetTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setName("summaryPanelFacet");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      do
      {
        out.write(text10);

	  if(buildSubview_3(t, pageContext)){
          return true;
      }
      
      out.write(text9);
      }
      while(t.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Wizard tag driven by the createRoleWizardStateMachine bean, the same bean whose StepSelected
   * flags gate the four subviews. Its body builds the welcome, name, permissions and summary
   * facets in that order and repeats while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean buildWizard_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    WizardTag t = new WizardTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("createRoleWizard_wizard");
    t.setStateMachine("#{createRoleWizardStateMachine}");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      // Buffered body: write into a pushed body content instead of the page writer
      if(startResult != Tag.EVAL_BODY_INCLUDE)
      {
            // Once the body is pushed, pageContext.getOut() in every child builder returns this
            // buffer, so all facet output collects in the wizard's body content rather than going
            // to the page.
            out = pageContext.pushBody();
            t.setBodyContent((BodyContent)out);
            t.doInitBody();
      }
      do
      {
        out.write(text9);

	  if(buildFacet_0(t, pageContext)){
          return true;
      }
      
      out.write(text17);

	  if(buildFacet_1(t, pageContext)){
          return true;
      }
      
      out.write(text25);

	  if(buildFacet_2(t, pageContext)){
          return true;
      }
      
      out.write(text17);

	  if(buildFacet_3(t, pageContext)){
          return true;
      }
      
      out.write(text39);
      }
      while(t.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // Pops only when a body was pushed above, restoring the outer writer before doEndTag; a pop
      // without a matching push would take the page's own writer off the stack.
      if(startResult != Tag.EVAL_BODY_INCLUDE)
      {
            out = pageContext.popBody();
      }
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Form with id createRoleWizard_form1 wrapping the wizard, so the inputs and ajax submits in
   * every step belong to this one form.
   */
  private boolean buildForm_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcFormTag t = new UsmcFormTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("createRoleWizard_form1");
    t.setStyleClass("form");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text8);

	  if(buildWizard_0(t, pageContext)){
          return true;
      }
      
      out.write(text40);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Script collector wrapping the form, id createRoleWizard_scriptCollector; it is the only child
   * the view builds after the bundle.
   */
  private boolean buildScriptCollector_0(JspTag parent, PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScriptCollectorTag t = new ScriptCollectorTag();
    t.setPageContext(pageContext);
    t.setParent((Tag)parent);
    t.setId("createRoleWizard_scriptCollector");

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      out.write(text7);

	  if(buildForm_0(t, pageContext)){
          return true;
      }
      
      out.write(text41);
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

  /**
   * Root of the component tree, with no parent handler. It loads the msg bundle before building
   * the script collector, form and wizard, and it uses the same push and pop of a body buffer as
   * buildWizard_0 when doStartTag asks for a buffered body.
   */
  private boolean buildView_0(PageContext pageContext)
  throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    ViewTag t = new ViewTag();
    t.setPageContext(pageContext);
    t.setParent(null);

    int startResult = t.doStartTag();

    if(startResult != Tag.SKIP_BODY)
    {
      // Buffered body: write into a pushed body content instead of the page writer
      if(startResult != Tag.EVAL_BODY_INCLUDE)
      {
            // From here until the pop, every child writes into this body content, which
            // setBodyContent hands to the view tag before doInitBody runs.
            out = pageContext.pushBody();
            t.setBodyContent((BodyContent)out);
            t.doInitBody();
      }
      do
      {
        out.write(text5);

	  if(buildLoadBundle_0(t, pageContext)){
          return true;
      }
      
      out.write(text6);

	  if(buildScriptCollector_0(t, pageContext)){
          return true;
      }
      
      out.write(text1);
      }
      while(t.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // Restores the page writer only if a body was pushed, so that the trailing newline written
      // by _jspService goes to the page output again.
      if(startResult != Tag.EVAL_BODY_INCLUDE)
      {
            out = pageContext.popBody();
      }
    }
    if(t.doEndTag() == Tag.SKIP_PAGE)
    {
      t.release();
      return true;
    }
    t.release();
    return false;
  }

    
  }
