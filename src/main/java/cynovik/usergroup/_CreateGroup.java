/*
 * Renders the create-group wizard as a JSP page that runs inside a portlet. _jspService opens a
 * page context, runs the portlet defineObjects tag, writes a stylesheet link built from the render
 * request and response, then calls view, which drives the whole JSF tag tree. Each private handler
 * builds one tag, gives it the page context and its parent, sets attributes, runs doStartTag,
 * writes template whitespace and calls its child handlers in source order, then runs doEndTag and
 * release. A true result is passed straight up through every enclosing handler, so the whole page
 * stops writing as soon as any tag asks to skip it. The wizard holds seven facets, one per step,
 * and each step's subview is rendered only when its boolean on createGroupWizardStateMachine is
 * true.
 */
package cynovik.usergroup;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Generated JSP page class for the create group wizard.
 */
public final class _CreateGroup
    extends HttpJspBase
    implements JspClassInformation
{
    /**
     * <code>ProtectedFunctionMapper</code> used for functions defined in this JSP page.
     */
    private static ProtectedFunctionMapper functionMapper = null;
    /**
     * No-argument constructor for the servlet container; all per-request setup happens in
     * _jspService, and the class holds no instance state.
     */
    public _CreateGroup () {}

	/**
	 * Seven entries, one for each step page whose panels appear below, in the same order as the
	 * wizard facets. Each string is a page path followed by two '^'-separated fields;
	 * getDependants returns this array to its caller.
	 */
	private static String[] dependants=new String[7];
static {
	dependants[0] = "/usergroup/CreateGroupWelcomePage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
	dependants[1] = "/usergroup/CreateGroupGeneralPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
	dependants[2] = "/usergroup/CreateGroupLDAPGeneralPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
	dependants[3] = "/usergroup/CreateGroupGroupAssignmentPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
	dependants[4] = "/usergroup/CreateGroupMembershipPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
	dependants[5] = "/usergroup/CreateGroupAssignAccessPage.jsp^1401717341080^Mon Jun 02 09:55:41 EDT 2014";
	dependants[6] = "/usergroup/CreateGroupSummaryPage.jsp^1401717341096^Mon Jun 02 09:55:41 EDT 2014";
}
	/**
	 * Returned by getVersionInformation; it is the fixed text unknown and nothing in this class
	 * assigns it again.
	 */
	private static String classVersion = new String("unknown");

	/**
	 * Constant false reported through isDebugClassFile; no code here changes it.
	 */
	private static boolean debugClassFile = false;

	/**
	 * Template text is turned into char arrays once, when the class loads, so each out.write call
	 * passes an array that is already built. Every array except TEXT_4 and TEXT_5 holds only CR
	 * LF, tabs and spaces, which keep the page's line breaks and indentation in the HTML output.
	 */
	private static final char[] TEXT_1 = "\r\n\r\n".toCharArray();
	private static final char[] TEXT_2 = "\r\n\t".toCharArray();
	private static final char[] TEXT_3 = "\r\n".toCharArray();
	/**
	 * First half of the stylesheet link. The href value is opened with a single quote and left
	 * open; _jspService prints the encoded URL next and TEXT_5 closes the quote and the tag.
	 */
	private static final char[] TEXT_4 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	private static final char[] TEXT_5 = "'>\r\n".toCharArray();
	private static final char[] TEXT_6 = "\r\n    ".toCharArray();
	private static final char[] TEXT_7 = "\t\r\n    ".toCharArray();
	private static final char[] TEXT_8 = "\r\n\t    ".toCharArray();
	private static final char[] TEXT_9 = "  \r\n\t        ".toCharArray();
	private static final char[] TEXT_10 = " \r\n\t\t\t\t".toCharArray();
	private static final char[] TEXT_11 = "\r\n\t\t\t\t\t".toCharArray();
	private static final char[] TEXT_12 = "\r\n\t\t\t\t\t\t".toCharArray();
	private static final char[] TEXT_13 = "\r\n        ".toCharArray();
	private static final char[] TEXT_14 = "\t\t\t  \t\r\n    ".toCharArray();
	private static final char[] TEXT_15 = "  \r\n".toCharArray();
	private static final char[] TEXT_16 = "\t".toCharArray();
	private static final char[] TEXT_17 = "\r\n\t\t\t\t".toCharArray();
	private static final char[] TEXT_18 = "\r\n\t\t\t\t\t    ".toCharArray();
	private static final char[] TEXT_19 = "\r\n\r\n\t".toCharArray();
	private static final char[] TEXT_20 = "\r\n\r\n   ".toCharArray();
	private static final char[] TEXT_21 = "\r\n\t\t\t\t    ".toCharArray();
	private static final char[] TEXT_22 = "\r\n\t\t\t    \t".toCharArray();
	private static final char[] TEXT_23 = "\r\n                \r\n\t".toCharArray();
	private static final char[] TEXT_24 = "\r\n\t\t    ".toCharArray();
	private static final char[] TEXT_25 = "\r\n\t        ".toCharArray();
	private static final char[] TEXT_26 = "\r\n\r\n    \t".toCharArray();
	private static final char[] TEXT_27 = "\r\n    \t\r\n    \t".toCharArray();
	private static final char[] TEXT_28 = "\r\n    \t\r\n\t\t".toCharArray();
	private static final char[] TEXT_29 = "\t\t\r\n        ".toCharArray();
	private static final char[] TEXT_30 = "\r\n\r\n        ".toCharArray();
	private static final char[] TEXT_31 = "\r\n            ".toCharArray();
	private static final char[] TEXT_32 = "\r\n          ".toCharArray();
	private static final char[] TEXT_33 = "\r\n              ".toCharArray();
	private static final char[] TEXT_34 = "\r\n\r\n          ".toCharArray();
	private static final char[] TEXT_35 = "\r\n\r\n              ".toCharArray();
	private static final char[] TEXT_36 = "\r\n\r\n            \t".toCharArray();
	private static final char[] TEXT_37 = "\r\n         \t\t".toCharArray();
	private static final char[] TEXT_38 = "\r\n         \t\r\n              ".toCharArray();
	private static final char[] TEXT_39 = "\r\n              \r\n              ".toCharArray();
	private static final char[] TEXT_40 = "\r\n\r\n\t\t\t  ".toCharArray();
	private static final char[] TEXT_41 = "\r\n\t\t\t  \r\n              ".toCharArray();
	private static final char[] TEXT_42 = "\r\n              \r\n           \t  ".toCharArray();
	private static final char[] TEXT_43 = "              \r\n          ".toCharArray();
	private static final char[] TEXT_44 = "              \r\n              ".toCharArray();
	private static final char[] TEXT_45 = "\r\n                       \t \r\n          \t ".toCharArray();
	private static final char[] TEXT_46 = "\r\n        \t  ".toCharArray();
	private static final char[] TEXT_47 = "\r\n        \t  \r\n\t\t".toCharArray();
	private static final char[] TEXT_48 = "\r\n         ".toCharArray();
	private static final char[] TEXT_49 = "        \r\n         ".toCharArray();
	private static final char[] TEXT_50 = "          \r\n      ".toCharArray();
	private static final char[] TEXT_51 = "\r\n   \r\n".toCharArray();
	private static final char[] TEXT_52 = "\r\n\t\t\t".toCharArray();
	private static final char[] TEXT_53 = "\t\r\n\t\t".toCharArray();
	private static final char[] TEXT_54 = "\t \r\n    ".toCharArray();

/**
 * Returns the static array itself rather than a copy, so a caller that writes into it changes what
 * every later caller sees.
 */
public String[] getDependants() {
	return dependants;
}

public String getVersionInformation() {
  		return classVersion;
  	}

	public boolean isDebugClassFile() {
		return debugClassFile;
	}

  /**
   * Entry point for each request. It obtains a page context, writes leading whitespace, exposes
   * the portlet objects, writes the stylesheet link and hands the rest of the page to view. Every
   * throwable lands in the single catch block, and the finally block releases the page context on
   * every exit path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
   throws IOException, ServletException {

    JspFactory factory = null;
	JspWriter out = null;
	// Keeps the page-level writer that the context hands out. The catch block restores out from
	// this copy before clearing the buffer, so the error path always works on the top-level
	// writer.
	JspWriter _jspx_out = null;

	PageContext pageContext = null;

	try {
		factory = JspFactory.getDefaultFactory();
		// The content type is set before any output, because a response's character encoding can
		// no longer change once its writer has been obtained.
		response.setContentType( "text/html; charset=UTF-8" );
		// Arguments, in order: this servlet, the request and response, no error page URL, no HTTP
		// session, an 8192-character buffer, and auto-flush on. With auto-flush, output larger
		// than the buffer is sent in pieces. Any piece already sent stays with the client even if
		// a later step fails.
		pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);

	    // Both return values are discarded, and nothing later in this method reads the servlet
	    // context or config.
	    pageContext.getServletContext();
        pageContext.getServletConfig();

        out = pageContext.getOut();
        _jspx_out = out;

// Leading whitespace is written before any tag runs, so it reaches the response ahead of the
// stylesheet link.
out.write(TEXT_1); //HTML
out.write(TEXT_2); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_1); //HTML

DefineObjectsTag aDefineObjectsTag13 = null;

// The portlet defineObjects tag runs at top level with no parent. Its doStartTag puts
// renderRequest, renderResponse and portletConfig into page scope so the lookups below can find
// them.
aDefineObjectsTag13 = new DefineObjectsTag();
aDefineObjectsTag13.setPageContext(pageContext);
aDefineObjectsTag13.setParent(null);
aDefineObjectsTag13.doStartTag();

// findAttribute searches the page, request, session and application scopes in that order, and
// yields null when no scope holds the name. The casts then pass the null through unchanged.
PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");

// On SKIP_PAGE the tag is released and nothing else is written. Control reaches the end of the try
// block, so the stylesheet link, the view and the trailing newline are all left out.
if (aDefineObjectsTag13.doEndTag() == Tag.SKIP_PAGE) {
	aDefineObjectsTag13.release();
}else{
// The three objects are looked up again after doEndTag, so the variables hold what the tag left in
// scope when it finished, not only what it set at its start.
renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");

aDefineObjectsTag13.release();

out.write(TEXT_4); //HTML
// The URL is the portlet application's context path plus /theme/securitystyles.css, passed through
// encodeURL so the portlet container can rewrite it. For example, a context path of /app gives
// /app/theme/securitystyles.css before encoding. If either portlet object was not found, this line
// throws NullPointerException and the catch block passes it to handlePageException.
out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/securitystyles.css"));
out.write(TEXT_5); //HTML
// On the normal path view returns false, so the final newline is written and the method returns;
// finally still runs and releases the context. When view returns true, this block is skipped and
// nothing more is written.
if (!view(pageContext)) {
out.write(TEXT_3); //HTML
return;
}
}

	}
	catch (Throwable t) {
		// SkipPageException ends the request quietly. There is no error page and the buffer is not
		// cleared, so whatever was already written is still sent.
		if (t instanceof SkipPageException){
            // The container's own subclass can print its stack trace, but only when tracing is
            // enabled, so a normal run logs nothing here.
            if (t instanceof WsSkipPageException) {
                WsSkipPageException wspe = (WsSkipPageException) t;
                wspe.printStackTraceIfTraceEnabled();
            }
			return;
		}
        // For any other throwable, the page-level writer is restored and output still held in the
        // buffer is discarded, so a half-rendered page does not go out in front of the error. A
        // buffer size of zero means the writer does not buffer and there is nothing to clear.
        out = _jspx_out;
		if (out != null && out.getBufferSize() != 0) {
			out.clearBuffer();
		}
		// pageContext is null only when the failure happened before getPageContext returned. In
		// that case there is nothing to pass the throwable to, and the method returns normally.
		if (pageContext != null) pageContext.handlePageException(t);
	}
	finally {
		// Runs on every exit, including the return after view, the SkipPageException return and
		// the error path, so each request releases its context back to the factory once.
		if (factory != null) factory.releasePageContext(pageContext);
	}

  }

//End JSP Service method

//Begin Tag Handlers
// Each handler returns true when its tag asked to skip the rest of the page.

private boolean loadBundle(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  // Loads the security resource bundle under the variable name msg. Every #{msg...} expression
 	  // further down resolves through it, which is why view calls this handler before
 	  // scriptCollector. Like every handler below, it creates a fresh tag for each call and
 	  // releases it before returning.
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag LoadBundle
   LoadBundleTag aLoadBundleTag2 = null;

aLoadBundleTag2 = new LoadBundleTag();
aLoadBundleTag2.setPageContext(_jspx_page_context);
aLoadBundleTag2.setParent(theParent);
aLoadBundleTag2.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
aLoadBundleTag2.setVar("msg");
aLoadBundleTag2.doStartTag();
// doEndTag alone sets the result: SKIP_PAGE maps to true and any other value to false, and the tag
// is released on both branches. Every handler below ends with this same mapping.
if (aLoadBundleTag2.doEndTag() == Tag.SKIP_PAGE) {
	aLoadBundleTag2.release();
	return true;
}else{
aLoadBundleTag2.release();
      return false;
   }
}

private boolean welcomeText(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag4 = null;

// Shows the localized welcome guide text with the fixed component id welcomeText; the text is
// looked up under the key CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP in the msg bundle.
anOutputTextTag4 = new OutputTextTag();
anOutputTextTag4.setPageContext(_jspx_page_context);
anOutputTextTag4.setParent(theParent);
anOutputTextTag4.setId("welcomeText");
anOutputTextTag4.setValue("#{msg.CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP}");
anOutputTextTag4.doStartTag();
if (anOutputTextTag4.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag4.release();
	return true;
}else{
anOutputTextTag4.release();
      return false;
   }
}

private boolean showWelcomeCheckbox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag SelectBooleanCheckbox
   SelectBooleanCheckboxTag aSelectBooleanCheckboxTag6 = null;

aSelectBooleanCheckboxTag6 = new SelectBooleanCheckboxTag();
aSelectBooleanCheckboxTag6.setPageContext(_jspx_page_context);
aSelectBooleanCheckboxTag6.setParent(theParent);
aSelectBooleanCheckboxTag6.setId("showWelcome");
// The checkbox value binds to showWelcomeSelected on the bean named
// createUserWizardWelcomePageBean; this is the only input on the welcome step.
aSelectBooleanCheckboxTag6.setValue("#{createUserWizardWelcomePageBean.showWelcomeSelected}");
// Access key s and tabindex 1 make the checkbox reachable by keyboard shortcut and the first stop
// in the tab order among elements with a positive tabindex.
aSelectBooleanCheckboxTag6.setAccesskey("s");
aSelectBooleanCheckboxTag6.setTabindex("1");
// Body text is written only when doStartTag does not return SKIP_BODY. The checkbox has no child
// tags, so its body is just whitespace either way.
if (aSelectBooleanCheckboxTag6.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_13); //HTML
}
if (aSelectBooleanCheckboxTag6.doEndTag() == Tag.SKIP_PAGE) {
	aSelectBooleanCheckboxTag6.release();
	return true;
}else{
aSelectBooleanCheckboxTag6.release();
      return false;
   }
}

private boolean showWelcomeLabel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag7 = null;

anOutputTextTag7 = new OutputTextTag();
anOutputTextTag7.setPageContext(_jspx_page_context);
anOutputTextTag7.setParent(theParent);
// No id is set, so JSF gives this output an automatic id. The text comes from WELCOME_SHOW_WELCOME
// and is placed beside the checkbox by the enclosing panel.
anOutputTextTag7.setValue("#{msg.WELCOME_SHOW_WELCOME}");
anOutputTextTag7.doStartTag();
if (anOutputTextTag7.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag7.release();
	return true;
}else{
anOutputTextTag7.release();
      return false;
   }
}

private boolean panelBoxShowWelcome(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag4 = null;

aPanelBoxTag4 = new PanelBoxTag();
aPanelBoxTag4.setPageContext(_jspx_page_context);
aPanelBoxTag4.setParent(theParent);
aPanelBoxTag4.setId("panelBoxShowWelcome");
// lineDirection, unlike the pageDirection of the enclosing panelBox, keeps the checkbox and its
// label together on one line.
aPanelBoxTag4.setLayout("lineDirection");
if (aPanelBoxTag4.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_13); //HTML
// The checkbox is called before the label. If either reports a skip, this method returns true at
// once, without calling doEndTag or release on this panel.
if (showWelcomeCheckbox(aPanelBoxTag4 , _jspx_page_context)) return true;
out.write(TEXT_13); //HTML
if (showWelcomeLabel(aPanelBoxTag4 , _jspx_page_context)) return true;
out.write(TEXT_14); //HTML
}
if (aPanelBoxTag4.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag4.release();
	return true;
}else{
aPanelBoxTag4.release();
      return false;
   }
}

private boolean panelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag3 = null;

aPanelBoxTag3 = new PanelBoxTag();
aPanelBoxTag3.setPageContext(_jspx_page_context);
aPanelBoxTag3.setParent(theParent);
aPanelBoxTag3.setId("panelBox");
aPanelBoxTag3.setLayout("pageDirection");
// Zero cell spacing and padding keep the welcome text and the checkbox row flush with each other.
aPanelBoxTag3.setCellspacing("0");
aPanelBoxTag3.setCellpadding("0");
if (aPanelBoxTag3.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_6); //HTML
if (welcomeText(aPanelBoxTag3 , _jspx_page_context)) return true;
out.write(TEXT_6); //HTML
if (panelBoxShowWelcome(aPanelBoxTag3 , _jspx_page_context)) return true;
out.write(TEXT_15); //HTML
}
if (aPanelBoxTag3.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag3.release();
	return true;
}else{
aPanelBoxTag3.release();
      return false;
   }
}

private boolean welcomePanel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Subview
   SubviewTag aSubviewTag2 = null;

aSubviewTag2 = new SubviewTag();
aSubviewTag2.setPageContext(_jspx_page_context);
aSubviewTag2.setParent(theParent);
aSubviewTag2.setId("welcomePanel");
// rendered binds to welcomeStepSelected on the wizard state machine. The handler and its children
// still run on every request; the flag only controls whether JSF encodes this subview and
// everything inside it in the response.
aSubviewTag2.setRendered("#{createGroupWizardStateMachine.welcomeStepSelected}");
if (aSubviewTag2.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_12); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
if (panelBox(aSubviewTag2 , _jspx_page_context)) return true;
out.write(TEXT_16); //HTML
out.write(TEXT_11); //HTML
}
if (aSubviewTag2.doEndTag() == Tag.SKIP_PAGE) {
	aSubviewTag2.release();
	return true;
}else{
aSubviewTag2.release();
      return false;
   }
}

private boolean welcomePanelFacet(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Facet
   FacetTag aFacetTag1 = null;

aFacetTag1 = new FacetTag();
aFacetTag1.setPageContext(_jspx_page_context);
aFacetTag1.setParent(theParent);
// FacetTag attaches its child subview to the wizard component as a named facet rather than as an
// ordinary child, and welcomePanelFacet is the key under which the wizard holds it.
aFacetTag1.setName("welcomePanelFacet");
// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. No body buffer is pushed here,
// so body text goes straight to whatever writer the page context currently holds.
if (aFacetTag1.doStartTag() != Tag.SKIP_BODY)
do {out.write(TEXT_11); //HTML
if (welcomePanel(aFacetTag1 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
} while (aFacetTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (aFacetTag1.doEndTag() == Tag.SKIP_PAGE) {
	aFacetTag1.release();
	return true;
}else{
aFacetTag1.release();
      return false;
   }
}

private boolean generalMessageBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag MessageBox
   MessageBoxTag aMessageBoxTag4 = null;

aMessageBoxTag4 = new MessageBoxTag();
aMessageBoxTag4.setPageContext(_jspx_page_context);
aMessageBoxTag4.setParent(theParent);
aMessageBoxTag4.setId("general_messagebox");
// Every step's message box reads the same messageBoxBean.messages collection and calls the same
// three listeners. Only the id differs, so whichever step is showing displays the current
// messages.
aMessageBoxTag4.setMessageCollection("#{messageBoxBean.messages}");
aMessageBoxTag4.setStyleClass("taskInfo");
// immediate true follows the JSF meaning: the box's events are handled during apply request
// values, ahead of validation. Closing a message or asking for help therefore still works when
// another input on the form fails validation.
aMessageBoxTag4.setImmediate("true");
aMessageBoxTag4.setCloseLinkVisible("true");
aMessageBoxTag4.setHelpListener("#{messageBoxBean.handleHelp}");
aMessageBoxTag4.setCloseListener("#{messageBoxBean.handleClose}");
aMessageBoxTag4.setResponseListener("#{messageBoxBean.handleResponse}");
aMessageBoxTag4.doStartTag();
if (aMessageBoxTag4.doEndTag() == Tag.SKIP_PAGE) {
	aMessageBoxTag4.release();
	return true;
}else{
aMessageBoxTag4.release();
      return false;
   }
}

private boolean groupGeneralPropertiesPanelGrid(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelGrid
   PanelGridTag aPanelGridTag12 = null;

aPanelGridTag12 = new PanelGridTag();
aPanelGridTag12.setPageContext(_jspx_page_context);
aPanelGridTag12.setParent(theParent);
aPanelGridTag12.setStyleClass("security_displayBox");
aPanelGridTag12.setId("groupGeneralPropertiesInputText");
// The grid gets no body: doEndTag follows doStartTag directly, so this page adds no child
// components to it. Its component id is groupGeneralPropertiesInputText, which is the name any
// client script or lookup must use.
aPanelGridTag12.doStartTag();
if (aPanelGridTag12.doEndTag() == Tag.SKIP_PAGE) {
	aPanelGridTag12.release();
	return true;
}else{
aPanelGridTag12.release();
      return false;
   }
}

private boolean generalCreateGroupListPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag11 = null;

aPanelBoxTag11 = new PanelBoxTag();
aPanelBoxTag11.setPageContext(_jspx_page_context);
aPanelBoxTag11.setParent(theParent);
aPanelBoxTag11.setId("generalCreateGroupList_panelBox");
// The same security_indentBox style class is used by the LDAP general step and the summary step,
// so all three indented blocks share one style.
aPanelBoxTag11.setStyleClass("security_indentBox");
if (aPanelBoxTag11.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_13); //HTML
if (groupGeneralPropertiesPanelGrid(aPanelBoxTag11 , _jspx_page_context)) return true;
out.write(TEXT_6); //HTML
}
if (aPanelBoxTag11.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag11.release();
	return true;
}else{
aPanelBoxTag11.release();
      return false;
   }
}

private boolean generalPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag10 = null;

aPanelBoxTag10 = new PanelBoxTag();
aPanelBoxTag10.setPageContext(_jspx_page_context);
aPanelBoxTag10.setParent(theParent);
aPanelBoxTag10.setId("general_panelBox");
aPanelBoxTag10.setLayout("pageDirection");
if (aPanelBoxTag10.doStartTag() != Tag.SKIP_BODY) {
// Order inside the step is fixed: the message box comes first and the indented property block
// second.
out.write(TEXT_19); //HTML
if (generalMessageBox(aPanelBoxTag10 , _jspx_page_context)) return true;
out.write(TEXT_20); //HTML
if (generalCreateGroupListPanelBox(aPanelBoxTag10 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
}
if (aPanelBoxTag10.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag10.release();
	return true;
}else{
aPanelBoxTag10.release();
      return false;
   }
}

private boolean generalPanel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Subview
   SubviewTag aSubviewTag9 = null;

aSubviewTag9 = new SubviewTag();
aSubviewTag9.setPageContext(_jspx_page_context);
aSubviewTag9.setParent(theParent);
aSubviewTag9.setId("generalPanel");
// rendered binds to generalPageSelected, while the LDAP step binds to ldapGeneralPageSelected.
// Which general step appears depends entirely on those two flags, and both would render if both
// were true.
aSubviewTag9.setRendered("#{createGroupWizardStateMachine.generalPageSelected}");
if (aSubviewTag9.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_18); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
if (generalPanelBox(aSubviewTag9 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
out.write(TEXT_11); //HTML
}
if (aSubviewTag9.doEndTag() == Tag.SKIP_PAGE) {
	aSubviewTag9.release();
	return true;
}else{
aSubviewTag9.release();
      return false;
   }
}

private boolean generalPanelFacet(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Facet
   FacetTag aFacetTag8 = null;

aFacetTag8 = new FacetTag();
aFacetTag8.setPageContext(_jspx_page_context);
aFacetTag8.setParent(theParent);
aFacetTag8.setName("generalPanelFacet");
if (aFacetTag8.doStartTag() != Tag.SKIP_BODY)
do {out.write(TEXT_11); //HTML
// The subview is the facet's only child; a skip from it ends this method before doAfterBody is
// asked whether to repeat.
if (generalPanel(aFacetTag8 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
} while (aFacetTag8.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (aFacetTag8.doEndTag() == Tag.SKIP_PAGE) {
	aFacetTag8.release();
	return true;
}else{
aFacetTag8.release();
      return false;
   }
}

private boolean ldapGeneralMessageBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag MessageBox
   MessageBoxTag aMessageBoxTag4 = null;

aMessageBoxTag4 = new MessageBoxTag();
aMessageBoxTag4.setPageContext(_jspx_page_context);
aMessageBoxTag4.setParent(theParent);
// Same settings as generalMessageBox apart from the id ldapGeneral_messagebox, so each message box
// on the page has its own id.
aMessageBoxTag4.setId("ldapGeneral_messagebox");
aMessageBoxTag4.setMessageCollection("#{messageBoxBean.messages}");
aMessageBoxTag4.setStyleClass("taskInfo");
aMessageBoxTag4.setImmediate("true");
aMessageBoxTag4.setCloseLinkVisible("true");
aMessageBoxTag4.setHelpListener("#{messageBoxBean.handleHelp}");
aMessageBoxTag4.setCloseListener("#{messageBoxBean.handleClose}");
aMessageBoxTag4.setResponseListener("#{messageBoxBean.handleResponse}");
aMessageBoxTag4.doStartTag();
if (aMessageBoxTag4.doEndTag() == Tag.SKIP_PAGE) {
	aMessageBoxTag4.release();
	return true;
}else{
aMessageBoxTag4.release();
      return false;
   }
}

private boolean ldapGroupGeneralPropertiesPanelGrid(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelGrid
   PanelGridTag aPanelGridTag12 = null;

aPanelGridTag12 = new PanelGridTag();
aPanelGridTag12.setPageContext(_jspx_page_context);
aPanelGridTag12.setParent(theParent);
aPanelGridTag12.setStyleClass("security_displayBox");
// Like the plain general step, this grid receives no children on this page. Its id,
// groupLDAPGeneralPropertiesInputText, differs from the general step's grid id.
aPanelGridTag12.setId("groupLDAPGeneralPropertiesInputText");
aPanelGridTag12.doStartTag();
if (aPanelGridTag12.doEndTag() == Tag.SKIP_PAGE) {
	aPanelGridTag12.release();
	return true;
}else{
aPanelGridTag12.release();
      return false;
   }
}

private boolean ldapGeneralCreateGroupListPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag11 = null;

aPanelBoxTag11 = new PanelBoxTag();
aPanelBoxTag11.setPageContext(_jspx_page_context);
aPanelBoxTag11.setParent(theParent);
// Only the id separates this box from generalCreateGroupListPanelBox; the style class and the
// single grid child are the same.
aPanelBoxTag11.setId("ldapGeneralCreateGroupList_panelBox");
aPanelBoxTag11.setStyleClass("security_indentBox");
if (aPanelBoxTag11.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_13); //HTML
if (ldapGroupGeneralPropertiesPanelGrid(aPanelBoxTag11 , _jspx_page_context)) return true;
out.write(TEXT_6); //HTML
}
if (aPanelBoxTag11.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag11.release();
	return true;
}else{
aPanelBoxTag11.release();
      return false;
   }
}

private boolean ldapGeneralPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag10 = null;

aPanelBoxTag10 = new PanelBoxTag();
aPanelBoxTag10.setPageContext(_jspx_page_context);
aPanelBoxTag10.setParent(theParent);
aPanelBoxTag10.setId("ldapGeneral_panelBox");
aPanelBoxTag10.setLayout("pageDirection");
if (aPanelBoxTag10.doStartTag() != Tag.SKIP_BODY) {
// Same order as the plain general step: the message box above the indented property block.
out.write(TEXT_19); //HTML
if (ldapGeneralMessageBox(aPanelBoxTag10 , _jspx_page_context)) return true;
out.write(TEXT_20); //HTML
if (ldapGeneralCreateGroupListPanelBox(aPanelBoxTag10 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
}
if (aPanelBoxTag10.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag10.release();
	return true;
}else{
aPanelBoxTag10.release();
      return false;
   }
}

private boolean ldapGeneralPanel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Subview
   SubviewTag aSubviewTag9 = null;

aSubviewTag9 = new SubviewTag();
aSubviewTag9.setPageContext(_jspx_page_context);
aSubviewTag9.setParent(theParent);
aSubviewTag9.setId("ldapGeneralPanel");
// Bound to ldapGeneralPageSelected on the same state machine that controls the other six steps.
aSubviewTag9.setRendered("#{createGroupWizardStateMachine.ldapGeneralPageSelected}");
if (aSubviewTag9.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_21); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
if (ldapGeneralPanelBox(aSubviewTag9 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
out.write(TEXT_17); //HTML
}
if (aSubviewTag9.doEndTag() == Tag.SKIP_PAGE) {
	aSubviewTag9.release();
	return true;
}else{
aSubviewTag9.release();
      return false;
   }
}

private boolean ldapGeneralPanelFacet(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Facet
   FacetTag aFacetTag8 = null;

aFacetTag8 = new FacetTag();
aFacetTag8.setPageContext(_jspx_page_context);
aFacetTag8.setParent(theParent);
// The facet name ldapGeneralPanelFacet is the key under which the wizard holds the LDAP general
// subview.
aFacetTag8.setName("ldapGeneralPanelFacet");
if (aFacetTag8.doStartTag() != Tag.SKIP_BODY)
do {out.write(TEXT_17); //HTML
if (ldapGeneralPanel(aFacetTag8 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
} while (aFacetTag8.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (aFacetTag8.doEndTag() == Tag.SKIP_PAGE) {
	aFacetTag8.release();
	return true;
}else{
aFacetTag8.release();
      return false;
   }
}

private boolean createGroupGrpAssignmentsMessageBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag MessageBox
   MessageBoxTag aMessageBoxTag4 = null;

aMessageBoxTag4 = new MessageBoxTag();
aMessageBoxTag4.setPageContext(_jspx_page_context);
aMessageBoxTag4.setParent(theParent);
// Message box for the group-assignment step; it shares the collection and listeners used by every
// other step.
aMessageBoxTag4.setId("createGroupGrpAssignments_messagebox");
aMessageBoxTag4.setMessageCollection("#{messageBoxBean.messages}");
aMessageBoxTag4.setStyleClass("taskInfo");
aMessageBoxTag4.setImmediate("true");
aMessageBoxTag4.setCloseLinkVisible("true");
aMessageBoxTag4.setHelpListener("#{messageBoxBean.handleHelp}");
aMessageBoxTag4.setCloseListener("#{messageBoxBean.handleClose}");
aMessageBoxTag4.setResponseListener("#{messageBoxBean.handleResponse}");
aMessageBoxTag4.doStartTag();
if (aMessageBoxTag4.doEndTag() == Tag.SKIP_PAGE) {
	aMessageBoxTag4.release();
	return true;
}else{
aMessageBoxTag4.release();
      return false;
   }
}

private boolean assignRoleText(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag8 = null;

anOutputTextTag8 = new OutputTextTag();
anOutputTextTag8.setPageContext(_jspx_page_context);
anOutputTextTag8.setParent(theParent);
// Intro text for the group-assignment step, taken from ASSIGN_ROLE_TEXT in the bundle and placed
// above the navigator.
anOutputTextTag8.setStyleClass("outputText");
anOutputTextTag8.setValue("#{msg.ASSIGN_ROLE_TEXT}");
anOutputTextTag8.doStartTag();
if (anOutputTextTag8.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag8.release();
	return true;
}else{
anOutputTextTag8.release();
      return false;
   }
}

private boolean groupAssignmentNavigator(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Navigator
   NavigatorTag aNavigatorTag9 = null;

aNavigatorTag9 = new NavigatorTag();
aNavigatorTag9.setPageContext(_jspx_page_context);
aNavigatorTag9.setParent(theParent);
aNavigatorTag9.setId("groupAssignmentSelectionNavWidget1");
aNavigatorTag9.setWidth("70%");
aNavigatorTag9.setModelID("USMI");
// Home id CREATE_GROUP_WIZARD_USER_GROUPS_LIST in the USMI model selects what the navigator starts
// with. selectionPolicy multiple allows several rows to be picked at once. Unlike
// membershipNavigator, no initialSelection expression is set here.
aNavigatorTag9.setHomeID("CREATE_GROUP_WIZARD_USER_GROUPS_LIST");
aNavigatorTag9.setHomeParms("");
// Ajax, filter, footer, history, search, sort and toolbar are on; map view, context chooser and
// properties view are off. Navigation is inline, and non-navigation actions are allowed.
aNavigatorTag9.setIncludeAjax("true");
aNavigatorTag9.setIncludeContextChooser("false");
aNavigatorTag9.setIncludeFilter("true");
aNavigatorTag9.setIncludeFooter("true");
aNavigatorTag9.setIncludeMapView("false");
aNavigatorTag9.setIncludeNavigationalHistory("true");
aNavigatorTag9.setHyperlinkNavigationalHistory("true");
aNavigatorTag9.setIncludePropertiesView("false");
aNavigatorTag9.setIncludeSearch("true");
aNavigatorTag9.setIncludeSort("true");
aNavigatorTag9.setIncludeToolbar("true");
aNavigatorTag9.setNavigationPolicy("inline");
aNavigatorTag9.setNonNavigationActionsAllowed("true");
aNavigatorTag9.setSelectionPolicy("multiple");
aNavigatorTag9.doStartTag();
if (aNavigatorTag9.doEndTag() == Tag.SKIP_PAGE) {
	aNavigatorTag9.release();
	return true;
}else{
aNavigatorTag9.release();
      return false;
   }
}

private boolean groupAssignmentPermissionsPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag7 = null;

aPanelBoxTag7 = new PanelBoxTag();
aPanelBoxTag7.setPageContext(_jspx_page_context);
aPanelBoxTag7.setParent(theParent);
aPanelBoxTag7.setId("createGroupGrpAssignment_permissions_panelBox");
aPanelBoxTag7.setLayout("pageDirection");
// The box spans the full width, while the navigator inside is set to 70%, so the navigator is
// narrower than this box.
aPanelBoxTag7.setWidth("100%");
if (aPanelBoxTag7.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_8); //HTML
if (assignRoleText(aPanelBoxTag7 , _jspx_page_context)) return true;
out.write(TEXT_24); //HTML
if (groupAssignmentNavigator(aPanelBoxTag7 , _jspx_page_context)) return true;
out.write(TEXT_2); //HTML
}
if (aPanelBoxTag7.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag7.release();
	return true;
}else{
aPanelBoxTag7.release();
      return false;
   }
}

private boolean groupAssignmentPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag6 = null;

aPanelBoxTag6 = new PanelBoxTag();
aPanelBoxTag6.setPageContext(_jspx_page_context);
aPanelBoxTag6.setParent(theParent);
aPanelBoxTag6.setId("createGroupGrpAssignment_PanelBox");
aPanelBoxTag6.setLayout("pageDirection");
aPanelBoxTag6.setWidth("100%");
if (aPanelBoxTag6.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_2); //HTML
// The message box comes first, then the permissions box holding the intro text and the navigator.
if (createGroupGrpAssignmentsMessageBox(aPanelBoxTag6 , _jspx_page_context)) return true;
out.write(TEXT_23); //HTML
if (groupAssignmentPermissionsPanelBox(aPanelBoxTag6 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
}
if (aPanelBoxTag6.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag6.release();
	return true;
}else{
aPanelBoxTag6.release();
      return false;
   }
}

private boolean groupAssignmentPanel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Subview
   SubviewTag aSubviewTag5 = null;

aSubviewTag5 = new SubviewTag();
aSubviewTag5.setPageContext(_jspx_page_context);
aSubviewTag5.setParent(theParent);
aSubviewTag5.setId("groupAssignmentPanel");
// Bound to groupAssignmentPageSelected, so this step is encoded only while the state machine
// reports it.
aSubviewTag5.setRendered("#{createGroupWizardStateMachine.groupAssignmentPageSelected}");
if (aSubviewTag5.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_22); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
if (groupAssignmentPanelBox(aSubviewTag5 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
}
if (aSubviewTag5.doEndTag() == Tag.SKIP_PAGE) {
	aSubviewTag5.release();
	return true;
}else{
aSubviewTag5.release();
      return false;
   }
}

private boolean groupAssignmentPanelFacet(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Facet
   FacetTag aFacetTag4 = null;

aFacetTag4 = new FacetTag();
aFacetTag4.setPageContext(_jspx_page_context);
aFacetTag4.setParent(theParent);
// The facet name groupAssignmentPanelFacet is the key under which the wizard holds this step's
// subview.
aFacetTag4.setName("groupAssignmentPanelFacet");
if (aFacetTag4.doStartTag() != Tag.SKIP_BODY)
do {out.write(TEXT_17); //HTML
if (groupAssignmentPanel(aFacetTag4 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
} while (aFacetTag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (aFacetTag4.doEndTag() == Tag.SKIP_PAGE) {
	aFacetTag4.release();
	return true;
}else{
aFacetTag4.release();
      return false;
   }
}

private boolean membershipMessageBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag MessageBox
   MessageBoxTag aMessageBoxTag4 = null;

aMessageBoxTag4 = new MessageBoxTag();
aMessageBoxTag4.setPageContext(_jspx_page_context);
aMessageBoxTag4.setParent(theParent);
// Message box for the membership step, with the shared collection and listeners.
aMessageBoxTag4.setId("createGroupMembership_messagebox");
aMessageBoxTag4.setMessageCollection("#{messageBoxBean.messages}");
aMessageBoxTag4.setStyleClass("taskInfo");
aMessageBoxTag4.setImmediate("true");
aMessageBoxTag4.setCloseLinkVisible("true");
aMessageBoxTag4.setHelpListener("#{messageBoxBean.handleHelp}");
aMessageBoxTag4.setCloseListener("#{messageBoxBean.handleClose}");
aMessageBoxTag4.setResponseListener("#{messageBoxBean.handleResponse}");
aMessageBoxTag4.doStartTag();
if (aMessageBoxTag4.doEndTag() == Tag.SKIP_PAGE) {
	aMessageBoxTag4.release();
	return true;
}else{
aMessageBoxTag4.release();
      return false;
   }
}

private boolean membershipNavigator(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Navigator
   NavigatorTag aNavigatorTag9 = null;

aNavigatorTag9 = new NavigatorTag();
aNavigatorTag9.setPageContext(_jspx_page_context);
aNavigatorTag9.setParent(theParent);
aNavigatorTag9.setId("membershipSelectionNavWidget");
aNavigatorTag9.setWidth("70%");
aNavigatorTag9.setModelID("USMI");
// The home id CREATE_GROUP_WIZARD_USERS_LIST differs from the group-assignment navigator's home
// id; the display settings are otherwise the same, including multiple selection.
aNavigatorTag9.setHomeID("CREATE_GROUP_WIZARD_USERS_LIST");
aNavigatorTag9.setHomeParms("");
aNavigatorTag9.setIncludeAjax("true");
aNavigatorTag9.setIncludeContextChooser("false");
aNavigatorTag9.setIncludeFilter("true");
aNavigatorTag9.setIncludeFooter("true");
aNavigatorTag9.setIncludeMapView("false");
aNavigatorTag9.setIncludeNavigationalHistory("true");
aNavigatorTag9.setHyperlinkNavigationalHistory("true");
aNavigatorTag9.setIncludePropertiesView("false");
aNavigatorTag9.setIncludeSearch("true");
aNavigatorTag9.setIncludeSort("true");
aNavigatorTag9.setIncludeToolbar("true");
aNavigatorTag9.setNavigationPolicy("inline");
aNavigatorTag9.setNonNavigationActionsAllowed("true");
aNavigatorTag9.setSelectionPolicy("multiple");
// The starting selection comes from selectedNavNodes on createGroupWizardMembershipPageBean. This
// is the only navigator on the page that binds an initial selection.
aNavigatorTag9.setInitialSelection("#{createGroupWizardMembershipPageBean.selectedNavNodes}");
aNavigatorTag9.doStartTag();
if (aNavigatorTag9.doEndTag() == Tag.SKIP_PAGE) {
	aNavigatorTag9.release();
	return true;
}else{
aNavigatorTag9.release();
      return false;
   }
}

private boolean membershipPermissionsPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag7 = null;

aPanelBoxTag7 = new PanelBoxTag();
aPanelBoxTag7.setPageContext(_jspx_page_context);
aPanelBoxTag7.setParent(theParent);
aPanelBoxTag7.setId("createGroupMembership_permissions_panelBox");
aPanelBoxTag7.setLayout("pageDirection");
aPanelBoxTag7.setWidth("100%");
if (aPanelBoxTag7.doStartTag() != Tag.SKIP_BODY) {
// Unlike the group-assignment step there is no intro text; the navigator is the only child of this
// box.
out.write(TEXT_25); //HTML
if (membershipNavigator(aPanelBoxTag7 , _jspx_page_context)) return true;
out.write(TEXT_2); //HTML
}
if (aPanelBoxTag7.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag7.release();
	return true;
}else{
aPanelBoxTag7.release();
      return false;
   }
}

private boolean membershipPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag6 = null;

aPanelBoxTag6 = new PanelBoxTag();
aPanelBoxTag6.setPageContext(_jspx_page_context);
aPanelBoxTag6.setParent(theParent);
aPanelBoxTag6.setId("createGroupMembership_PanelBox");
aPanelBoxTag6.setLayout("pageDirection");
aPanelBoxTag6.setWidth("100%");
if (aPanelBoxTag6.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_2); //HTML
// Same layout as groupAssignmentPanelBox: message box first, then the box holding the navigator.
if (membershipMessageBox(aPanelBoxTag6 , _jspx_page_context)) return true;
out.write(TEXT_23); //HTML
if (membershipPermissionsPanelBox(aPanelBoxTag6 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
}
if (aPanelBoxTag6.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag6.release();
	return true;
}else{
aPanelBoxTag6.release();
      return false;
   }
}

private boolean groupMembershipPanel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Subview
   SubviewTag aSubviewTag5 = null;

aSubviewTag5 = new SubviewTag();
aSubviewTag5.setPageContext(_jspx_page_context);
aSubviewTag5.setParent(theParent);
aSubviewTag5.setId("groupMembershipPanel");
// Bound to groupMembershipPageSelected on the wizard state machine.
aSubviewTag5.setRendered("#{createGroupWizardStateMachine.groupMembershipPageSelected}");
if (aSubviewTag5.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_21); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
if (membershipPanelBox(aSubviewTag5 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
}
if (aSubviewTag5.doEndTag() == Tag.SKIP_PAGE) {
	aSubviewTag5.release();
	return true;
}else{
aSubviewTag5.release();
      return false;
   }
}

private boolean groupMembershipPanelFacet(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Facet
   FacetTag aFacetTag4 = null;

aFacetTag4 = new FacetTag();
aFacetTag4.setPageContext(_jspx_page_context);
aFacetTag4.setParent(theParent);
// The facet name groupMembershipPanelFacet is the key under which the wizard holds the membership
// subview.
aFacetTag4.setName("groupMembershipPanelFacet");
if (aFacetTag4.doStartTag() != Tag.SKIP_BODY)
do {out.write(TEXT_17); //HTML
if (groupMembershipPanel(aFacetTag4 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
} while (aFacetTag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (aFacetTag4.doEndTag() == Tag.SKIP_PAGE) {
	aFacetTag4.release();
	return true;
}else{
aFacetTag4.release();
      return false;
   }
}

private boolean createGroupsMessageBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag MessageBox
   MessageBoxTag aMessageBoxTag6 = null;

aMessageBoxTag6 = new MessageBoxTag();
aMessageBoxTag6.setPageContext(_jspx_page_context);
aMessageBoxTag6.setParent(theParent);
// Message box for the assign-access step; the id createGroups_messagebox is the one name on the
// page not built from the step's own name.
aMessageBoxTag6.setId("createGroups_messagebox");
aMessageBoxTag6.setMessageCollection("#{messageBoxBean.messages}");
aMessageBoxTag6.setStyleClass("taskInfo");
aMessageBoxTag6.setImmediate("true");
aMessageBoxTag6.setCloseLinkVisible("true");
aMessageBoxTag6.setHelpListener("#{messageBoxBean.handleHelp}");
aMessageBoxTag6.setCloseListener("#{messageBoxBean.handleClose}");
aMessageBoxTag6.setResponseListener("#{messageBoxBean.handleResponse}");
aMessageBoxTag6.doStartTag();
if (aMessageBoxTag6.doEndTag() == Tag.SKIP_PAGE) {
	aMessageBoxTag6.release();
	return true;
}else{
aMessageBoxTag6.release();
      return false;
   }
}

private boolean ajaxRefreshSubmit(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag AjaxRefreshSubmit
   AjaxRefreshSubmitTag anAjaxRefreshSubmitTag24 = null;

anAjaxRefreshSubmitTag24 = new AjaxRefreshSubmitTag();
anAjaxRefreshSubmitTag24.setPageContext(_jspx_page_context);
anAjaxRefreshSubmitTag24.setParent(theParent);
// This Ajax refresh tag sits inside sub_spanelBox_2, the same panel that ajaxBehavior names as its
// target action.
anAjaxRefreshSubmitTag24.setId("ajRefreshSubmit");
// Calls a script function named waitState with true when an Ajax request starts and with false
// when it completes.
anAjaxRefreshSubmitTag24.setOnstart("waitState(true);");
anAjaxRefreshSubmitTag24.setOncomplete("waitState(false);");
anAjaxRefreshSubmitTag24.doStartTag();
if (anAjaxRefreshSubmitTag24.doEndTag() == Tag.SKIP_PAGE) {
	anAjaxRefreshSubmitTag24.release();
	return true;
}else{
anAjaxRefreshSubmitTag24.release();
      return false;
   }
}

private boolean ajaxBehavior(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Behavior
   BehaviorTag aBehaviorTag25 = null;

aBehaviorTag25 = new BehaviorTag();
aBehaviorTag25.setPageContext(_jspx_page_context);
aBehaviorTag25.setParent(theParent);
aBehaviorTag25.setId("ajBehavior");
// The target, treeCreateGroups_selectRadio, is the id set in resourceSelectOneRadio, and the
// target action, sub_spanelBox_2, is the id set in subPanelBox2. Renaming either component without
// updating this tag breaks the link.
aBehaviorTag25.setTarget("treeCreateGroups_selectRadio");
aBehaviorTag25.setEvent("onclick");
// On every onclick of the radio group, the behavior action get;stop is applied to the panel named
// as the target action.
aBehaviorTag25.setBehaviorAction("get;stop");
aBehaviorTag25.setTargetAction("sub_spanelBox_2");
aBehaviorTag25.doStartTag();
if (aBehaviorTag25.doEndTag() == Tag.SKIP_PAGE) {
	aBehaviorTag25.release();
	return true;
}else{
aBehaviorTag25.release();
      return false;
   }
}

private boolean resourceLabel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputLabel
   UsmcOutputLabelTag anUsmcOutputLabelTag20 = null;

anUsmcOutputLabelTag20 = new UsmcOutputLabelTag();
anUsmcOutputLabelTag20.setPageContext(_jspx_page_context);
anUsmcOutputLabelTag20.setParent(theParent);
anUsmcOutputLabelTag20.setId("Scope_resourceLabel");
anUsmcOutputLabelTag20.setStyleClass("outputLabel");
// The same inline font style is repeated on roleLabel and assignRoleLabel, so changing the look
// means editing all three labels.
anUsmcOutputLabelTag20.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
anUsmcOutputLabelTag20.setValue("#{msg.RESOURCE_PROMPT_LABEL}");
anUsmcOutputLabelTag20.doStartTag();
if (anUsmcOutputLabelTag20.doEndTag() == Tag.SKIP_PAGE) {
	anUsmcOutputLabelTag20.release();
	return true;
}else{
anUsmcOutputLabelTag20.release();
      return false;
   }
}

private boolean resourceSelectItems(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag SelectItems
   SelectItemsTag aSelectItemsTag21 = null;

aSelectItemsTag21 = new SelectItemsTag();
aSelectItemsTag21.setPageContext(_jspx_page_context);
aSelectItemsTag21.setParent(theParent);
// The radio options come from choiceList on the assign-access bean; the radio group renders one
// button for each item it returns.
aSelectItemsTag21.setValue("#{createGroupWizardAssignAccessPageBean.choiceList}");
aSelectItemsTag21.doStartTag();
if (aSelectItemsTag21.doEndTag() == Tag.SKIP_PAGE) {
	aSelectItemsTag21.release();
	return true;
}else{
aSelectItemsTag21.release();
      return false;
   }
}

private boolean resourceSelectOneRadio(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag AccessibleSelectOneRadio
   AccessibleSelectOneRadioTag anAccessibleSelectOneRadioTag19 = null;

anAccessibleSelectOneRadioTag19 = new AccessibleSelectOneRadioTag();
anAccessibleSelectOneRadioTag19.setPageContext(_jspx_page_context);
anAccessibleSelectOneRadioTag19.setParent(theParent);
// This id is the target that ajaxBehavior listens on. pageDirection stacks the buttons vertically,
// and the chosen value is written to selectedChoice.
anAccessibleSelectOneRadioTag19.setId("treeCreateGroups_selectRadio");
anAccessibleSelectOneRadioTag19.setLayout("pageDirection");
anAccessibleSelectOneRadioTag19.setStyleClass("noborder");
anAccessibleSelectOneRadioTag19.setValue("#{createGroupWizardAssignAccessPageBean.selectedChoice}");
// The only body content is whitespace around the select items, which supply the options.
if (anAccessibleSelectOneRadioTag19.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_31); //HTML
if (resourceSelectItems(anAccessibleSelectOneRadioTag19 , _jspx_page_context)) return true;
out.write(TEXT_13); //HTML
}
if (anAccessibleSelectOneRadioTag19.doEndTag() == Tag.SKIP_PAGE) {
	anAccessibleSelectOneRadioTag19.release();
	return true;
}else{
anAccessibleSelectOneRadioTag19.release();
      return false;
   }
}

private boolean resourceAddIndent0(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag22 = null;

anOutputTextTag22 = new OutputTextTag();
anOutputTextTag22.setPageContext(_jspx_page_context);
anOutputTextTag22.setParent(theParent);
// Four non-breaking spaces give a fixed-width gap between the radio group and the resource tree
// that follows.
anOutputTextTag22.setId("resourceAddIndent_0");
anOutputTextTag22.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
// Escaping is off so the four &nbsp; entities reach the browser as markup. With escaping on, the
// literal text "&nbsp;" would be shown instead of blank space.
anOutputTextTag22.setEscape("false");
anOutputTextTag22.doStartTag();
if (anOutputTextTag22.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag22.release();
	return true;
}else{
anOutputTextTag22.release();
      return false;
   }
}

private boolean assignAccessTree(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Tree
   TreeTag aTreeTag24 = null;

aTreeTag24 = new TreeTag();
aTreeTag24.setPageContext(_jspx_page_context);
aTreeTag24.setParent(theParent);
aTreeTag24.setId("assignAccessTree");
// The tree is fed from availableTreeRoot on the assign-access bean. showRoot false hides the root
// node, so its children appear as the top level.
aTreeTag24.setValue("#{createGroupWizardAssignAccessPageBean.availableTreeRoot}");
// Height 200 and width 250 are passed to the tree tag as plain strings.
aTreeTag24.setHeight("200");
aTreeTag24.setWidth("250");
aTreeTag24.setShowRoot("false");
aTreeTag24.doStartTag();
if (aTreeTag24.doEndTag() == Tag.SKIP_PAGE) {
	aTreeTag24.release();
	return true;
}else{
aTreeTag24.release();
      return false;
   }
}

private boolean resourceListPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag ScrollablePanelGrid
   ScrollablePanelGridTag aScrollablePanelGridTag23 = null;

aScrollablePanelGridTag23 = new ScrollablePanelGridTag();
aScrollablePanelGridTag23.setPageContext(_jspx_page_context);
aScrollablePanelGridTag23.setParent(theParent);
aScrollablePanelGridTag23.setId("resourceListPanelBox");
aScrollablePanelGridTag23.setWidth("100px");
// Enabled by resourceTableEnabled, a different flag from the treeEnabled used by the add, remove
// and assigned-list grids, so the tree and those grids can be switched on or off separately.
aScrollablePanelGridTag23.setEnabled("#{createGroupWizardAssignAccessPageBean.resourceTableEnabled}");
if (aScrollablePanelGridTag23.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_33); //HTML
if (assignAccessTree(aScrollablePanelGridTag23 , _jspx_page_context)) return true;
out.write(TEXT_32); //HTML
}
if (aScrollablePanelGridTag23.doEndTag() == Tag.SKIP_PAGE) {
	aScrollablePanelGridTag23.release();
	return true;
}else{
aScrollablePanelGridTag23.release();
      return false;
   }
}

private boolean subPanelBox2(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag18 = null;

aPanelBoxTag18 = new PanelBoxTag();
aPanelBoxTag18.setPageContext(_jspx_page_context);
aPanelBoxTag18.setParent(theParent);
// The id sub_spanelBox_2 is the target action in ajaxBehavior; keep the two in step.
aPanelBoxTag18.setId("sub_spanelBox_2");
aPanelBoxTag18.setLayout("pageDirection");
if (aPanelBoxTag18.doStartTag() != Tag.SKIP_BODY) {
// Order inside the panel: the two Ajax tags, then the resource label, the radio group, an indent,
// and the tree grid.
out.write(TEXT_29); //HTML
if (ajaxRefreshSubmit(aPanelBoxTag18 , _jspx_page_context)) return true;
out.write(TEXT_30); //HTML
if (ajaxBehavior(aPanelBoxTag18 , _jspx_page_context)) return true;
out.write(TEXT_13); //HTML
if (resourceLabel(aPanelBoxTag18 , _jspx_page_context)) return true;
out.write(TEXT_13); //HTML
if (resourceSelectOneRadio(aPanelBoxTag18 , _jspx_page_context)) return true;
out.write(TEXT_13); //HTML
if (resourceAddIndent0(aPanelBoxTag18 , _jspx_page_context)) return true;
out.write(TEXT_32); //HTML
if (resourceListPanelBox(aPanelBoxTag18 , _jspx_page_context)) return true;
out.write(TEXT_32); //HTML
}
if (aPanelBoxTag18.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag18.release();
	return true;
}else{
aPanelBoxTag18.release();
      return false;
   }
}

private boolean roleLabel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputLabel
   UsmcOutputLabelTag anUsmcOutputLabelTag26 = null;

anUsmcOutputLabelTag26 = new UsmcOutputLabelTag();
anUsmcOutputLabelTag26.setPageContext(_jspx_page_context);
anUsmcOutputLabelTag26.setParent(theParent);
anUsmcOutputLabelTag26.setId("Scope_roleLabel");
anUsmcOutputLabelTag26.setStyleClass("outputLabel");
anUsmcOutputLabelTag26.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
// Label for the role menu, taken from ROLE_PROMPT and styled like the resource label.
anUsmcOutputLabelTag26.setValue("#{msg.ROLE_PROMPT}");
anUsmcOutputLabelTag26.doStartTag();
if (anUsmcOutputLabelTag26.doEndTag() == Tag.SKIP_PAGE) {
	anUsmcOutputLabelTag26.release();
	return true;
}else{
anUsmcOutputLabelTag26.release();
      return false;
   }
}

private boolean roleLabelIndent(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag27 = null;

anOutputTextTag27 = new OutputTextTag();
anOutputTextTag27.setPageContext(_jspx_page_context);
anOutputTextTag27.setParent(theParent);
// Same four-space, unescaped indent as resourceAddIndent0, placed between the role label and the
// role menu.
anOutputTextTag27.setId("Scope_roleLabelIndent");
anOutputTextTag27.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag27.setEscape("false");
anOutputTextTag27.doStartTag();
if (anOutputTextTag27.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag27.release();
	return true;
}else{
anOutputTextTag27.release();
      return false;
   }
}

private boolean roleSelectItems(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag SelectItems
   SelectItemsTag aSelectItemsTag28 = null;

aSelectItemsTag28 = new SelectItemsTag();
aSelectItemsTag28.setPageContext(_jspx_page_context);
aSelectItemsTag28.setParent(theParent);
// The role options come from rolesChoiceList on the assign-access bean.
aSelectItemsTag28.setValue("#{createGroupWizardAssignAccessPageBean.rolesChoiceList}");
aSelectItemsTag28.doStartTag();
if (aSelectItemsTag28.doEndTag() == Tag.SKIP_PAGE) {
	aSelectItemsTag28.release();
	return true;
}else{
aSelectItemsTag28.release();
      return false;
   }
}

private boolean roleSelectOneMenu(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag SelectOneMenu
   SelectOneMenuTag aSelectOneMenuTag25 = null;

aSelectOneMenuTag25 = new SelectOneMenuTag();
aSelectOneMenuTag25.setPageContext(_jspx_page_context);
aSelectOneMenuTag25.setParent(theParent);
aSelectOneMenuTag25.setId("scope_roleField");
aSelectOneMenuTag25.setStyleClass("selectOneMenu");
aSelectOneMenuTag25.setStyle("width: 150px");
// required true makes JSF validation reject a submit with no role chosen. The error is queued,
// userRole is not updated, and processing skips to rendering. A component that is not rendered is
// not validated, so this check applies only while the assign-access step is showing.
aSelectOneMenuTag25.setRequired("true");
// The chosen role is written to userRole on the assign-access bean.
aSelectOneMenuTag25.setValue("#{createGroupWizardAssignAccessPageBean.userRole}");
if (aSelectOneMenuTag25.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_33); //HTML
if (roleSelectItems(aSelectOneMenuTag25 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
}
if (aSelectOneMenuTag25.doEndTag() == Tag.SKIP_PAGE) {
	aSelectOneMenuTag25.release();
	return true;
}else{
aSelectOneMenuTag25.release();
      return false;
   }
}

private boolean userPanelBox2Indent(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag29 = null;

anOutputTextTag29 = new OutputTextTag();
anOutputTextTag29.setPageContext(_jspx_page_context);
anOutputTextTag29.setParent(theParent);
// Another four-space unescaped indent, here between the role menu and the add-button grid.
anOutputTextTag29.setId("userPanelBox2Indent");
anOutputTextTag29.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag29.setEscape("false");
anOutputTextTag29.doStartTag();
if (anOutputTextTag29.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag29.release();
	return true;
}else{
anOutputTextTag29.release();
      return false;
   }
}

private boolean addResourceButton(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag CommandExButton
   CommandExButtonTag anCommandExButtonTag30 = null;

anCommandExButtonTag30 = new CommandExButtonTag();
anCommandExButtonTag30.setPageContext(_jspx_page_context);
anCommandExButtonTag30.setParent(theParent);
anCommandExButtonTag30.setId("addResource");
anCommandExButtonTag30.setStyle("width: 100px");
// The tooltip is the fixed word Add, while the visible text comes from ADD_BUTTON in the bundle.
anCommandExButtonTag30.setTitle("Add");
anCommandExButtonTag30.setValue("#{msg.ADD_BUTTON}");
// The action runs onAddAction on the assign-access bean, and the outcome it returns drives JSF
// navigation.
anCommandExButtonTag30.setAction("#{createGroupWizardAssignAccessPageBean.onAddAction}");
anCommandExButtonTag30.doStartTag();
if (anCommandExButtonTag30.doEndTag() == Tag.SKIP_PAGE) {
	anCommandExButtonTag30.release();
	return true;
}else{
anCommandExButtonTag30.release();
      return false;
   }
}

private boolean groupPanelBox2(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag ScrollablePanelGrid
   ScrollablePanelGridTag aScrollablePanelGridTag17 = null;

aScrollablePanelGridTag17 = new ScrollablePanelGridTag();
aScrollablePanelGridTag17.setPageContext(_jspx_page_context);
aScrollablePanelGridTag17.setParent(theParent);
aScrollablePanelGridTag17.setId("groupPanelBox2");
aScrollablePanelGridTag17.setWidth("100px");
// treeEnabled also controls groupPanelBox3 and groupListPanelBox, so the add button, the remove
// button and the assigned list are enabled or disabled together.
aScrollablePanelGridTag17.setEnabled("#{createGroupWizardAssignAccessPageBean.treeEnabled}");
if (aScrollablePanelGridTag17.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_33); //HTML
if (addResourceButton(aScrollablePanelGridTag17 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
}
if (aScrollablePanelGridTag17.doEndTag() == Tag.SKIP_PAGE) {
	aScrollablePanelGridTag17.release();
	return true;
}else{
aScrollablePanelGridTag17.release();
      return false;
   }
}

private boolean resourceAddIndent(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag31 = null;

anOutputTextTag31 = new OutputTextTag();
anOutputTextTag31.setPageContext(_jspx_page_context);
anOutputTextTag31.setParent(theParent);
// Indent placed between the add-button grid and the remove-button grid.
anOutputTextTag31.setId("resourceAddIndent");
anOutputTextTag31.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag31.setEscape("false");
anOutputTextTag31.doStartTag();
if (anOutputTextTag31.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag31.release();
	return true;
}else{
anOutputTextTag31.release();
      return false;
   }
}

private boolean removeResourceButton(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag CommandExButton
   CommandExButtonTag anCommandExButtonTag30 = null;

anCommandExButtonTag30 = new CommandExButtonTag();
anCommandExButtonTag30.setPageContext(_jspx_page_context);
anCommandExButtonTag30.setParent(theParent);
anCommandExButtonTag30.setId("removeResource");
anCommandExButtonTag30.setStyle("width: 100px");
anCommandExButtonTag30.setTitle("Remove");
// The value mixes literal text with an expression: a less-than sign and a space, then the
// REMOVE_BUTTON text. For example, a bundle value of Remove gives a button reading < Remove.
anCommandExButtonTag30.setValue("< #{msg.REMOVE_BUTTON}");
// The action runs onRemoveAction on the assign-access bean.
anCommandExButtonTag30.setAction("#{createGroupWizardAssignAccessPageBean.onRemoveAction}");
anCommandExButtonTag30.doStartTag();
if (anCommandExButtonTag30.doEndTag() == Tag.SKIP_PAGE) {
	anCommandExButtonTag30.release();
	return true;
}else{
anCommandExButtonTag30.release();
      return false;
   }
}

private boolean groupPanelBox3(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag ScrollablePanelGrid
   ScrollablePanelGridTag aScrollablePanelGridTag32 = null;

aScrollablePanelGridTag32 = new ScrollablePanelGridTag();
aScrollablePanelGridTag32.setPageContext(_jspx_page_context);
aScrollablePanelGridTag32.setParent(theParent);
aScrollablePanelGridTag32.setId("groupPanelBox3");
aScrollablePanelGridTag32.setWidth("100px");
// Enabled by the same treeEnabled flag as the add-button grid.
aScrollablePanelGridTag32.setEnabled("#{createGroupWizardAssignAccessPageBean.treeEnabled}");
if (aScrollablePanelGridTag32.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_33); //HTML
if (removeResourceButton(aScrollablePanelGridTag32 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
}
if (aScrollablePanelGridTag32.doEndTag() == Tag.SKIP_PAGE) {
	aScrollablePanelGridTag32.release();
	return true;
}else{
aScrollablePanelGridTag32.release();
      return false;
   }
}

private boolean resourceAddIndent1(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag33 = null;

anOutputTextTag33 = new OutputTextTag();
anOutputTextTag33.setPageContext(_jspx_page_context);
anOutputTextTag33.setParent(theParent);
// First of four indents in the first spacer column; ids resourceAddIndent_1 through
// resourceAddIndent_4 differ only in the number.
anOutputTextTag33.setId("resourceAddIndent_1");
anOutputTextTag33.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag33.setEscape("false");
anOutputTextTag33.doStartTag();
if (anOutputTextTag33.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag33.release();
	return true;
}else{
anOutputTextTag33.release();
      return false;
   }
}

private boolean resourceAddIndent2(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag34 = null;

anOutputTextTag34 = new OutputTextTag();
anOutputTextTag34.setPageContext(_jspx_page_context);
anOutputTextTag34.setParent(theParent);
// Second spacer in scopeRoleListPanelBox_dummy_1, identical to the first apart from its id.
anOutputTextTag34.setId("resourceAddIndent_2");
anOutputTextTag34.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag34.setEscape("false");
anOutputTextTag34.doStartTag();
if (anOutputTextTag34.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag34.release();
	return true;
}else{
anOutputTextTag34.release();
      return false;
   }
}

private boolean resourceAddIndent3(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag35 = null;

anOutputTextTag35 = new OutputTextTag();
anOutputTextTag35.setPageContext(_jspx_page_context);
anOutputTextTag35.setParent(theParent);
// Third spacer in the first spacer column.
anOutputTextTag35.setId("resourceAddIndent_3");
anOutputTextTag35.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag35.setEscape("false");
anOutputTextTag35.doStartTag();
if (anOutputTextTag35.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag35.release();
	return true;
}else{
anOutputTextTag35.release();
      return false;
   }
}

private boolean resourceAddIndent4(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag36 = null;

anOutputTextTag36 = new OutputTextTag();
anOutputTextTag36.setPageContext(_jspx_page_context);
anOutputTextTag36.setParent(theParent);
// Fourth and last spacer in the first spacer column.
anOutputTextTag36.setId("resourceAddIndent_4");
anOutputTextTag36.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag36.setEscape("false");
anOutputTextTag36.doStartTag();
if (anOutputTextTag36.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag36.release();
	return true;
}else{
anOutputTextTag36.release();
      return false;
   }
}

private boolean scopeRoleListDummy1PanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag37 = null;

aPanelBoxTag37 = new PanelBoxTag();
aPanelBoxTag37.setPageContext(_jspx_page_context);
aPanelBoxTag37.setParent(theParent);
// A pageDirection column of four indents with no inputs; its only content is blank space.
aPanelBoxTag37.setId("scopeRoleListPanelBox_dummy_1");
aPanelBoxTag37.setLayout("pageDirection");
if (aPanelBoxTag37.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_33); //HTML
if (resourceAddIndent1(aPanelBoxTag37 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (resourceAddIndent2(aPanelBoxTag37 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (resourceAddIndent3(aPanelBoxTag37 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (resourceAddIndent4(aPanelBoxTag37 , _jspx_page_context)) return true;
// Closing whitespace after the fourth indent, slightly longer than the TEXT_33 runs used between
// the others.
out.write(TEXT_43); //HTML
}
if (aPanelBoxTag37.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag37.release();
	return true;
}else{
aPanelBoxTag37.release();
      return false;
   }
}

private boolean resourceAddIndent5(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag38 = null;

anOutputTextTag38 = new OutputTextTag();
anOutputTextTag38.setPageContext(_jspx_page_context);
anOutputTextTag38.setParent(theParent);
// First of six indents in the second spacer column, ids resourceAddIndent_5 through
// resourceAddIndent_10.
anOutputTextTag38.setId("resourceAddIndent_5");
anOutputTextTag38.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag38.setEscape("false");
anOutputTextTag38.doStartTag();
if (anOutputTextTag38.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag38.release();
	return true;
}else{
anOutputTextTag38.release();
      return false;
   }
}

private boolean resourceAddIndent6(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag39 = null;

anOutputTextTag39 = new OutputTextTag();
anOutputTextTag39.setPageContext(_jspx_page_context);
anOutputTextTag39.setParent(theParent);
// Second indent in the second spacer column.
anOutputTextTag39.setId("resourceAddIndent_6");
anOutputTextTag39.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag39.setEscape("false");
anOutputTextTag39.doStartTag();
if (anOutputTextTag39.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag39.release();
	return true;
}else{
anOutputTextTag39.release();
      return false;
   }
}

private boolean resourceAddIndent7(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag40 = null;

anOutputTextTag40 = new OutputTextTag();
anOutputTextTag40.setPageContext(_jspx_page_context);
anOutputTextTag40.setParent(theParent);
// Third indent in the second spacer column.
anOutputTextTag40.setId("resourceAddIndent_7");
anOutputTextTag40.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag40.setEscape("false");
anOutputTextTag40.doStartTag();
if (anOutputTextTag40.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag40.release();
	return true;
}else{
anOutputTextTag40.release();
      return false;
   }
}

private boolean resourceAddIndent8(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag41 = null;

anOutputTextTag41 = new OutputTextTag();
anOutputTextTag41.setPageContext(_jspx_page_context);
anOutputTextTag41.setParent(theParent);
// Fourth indent in the second spacer column.
anOutputTextTag41.setId("resourceAddIndent_8");
anOutputTextTag41.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag41.setEscape("false");
anOutputTextTag41.doStartTag();
if (anOutputTextTag41.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag41.release();
	return true;
}else{
anOutputTextTag41.release();
      return false;
   }
}

private boolean resourceAddIndent9(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag42 = null;

anOutputTextTag42 = new OutputTextTag();
anOutputTextTag42.setPageContext(_jspx_page_context);
anOutputTextTag42.setParent(theParent);
// Fifth indent in the second spacer column.
anOutputTextTag42.setId("resourceAddIndent_9");
anOutputTextTag42.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag42.setEscape("false");
anOutputTextTag42.doStartTag();
if (anOutputTextTag42.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag42.release();
	return true;
}else{
anOutputTextTag42.release();
      return false;
   }
}

private boolean resourceAddIndent10(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag43 = null;

anOutputTextTag43 = new OutputTextTag();
anOutputTextTag43.setPageContext(_jspx_page_context);
anOutputTextTag43.setParent(theParent);
// Sixth and last indent in the second spacer column.
anOutputTextTag43.setId("resourceAddIndent_10");
anOutputTextTag43.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag43.setEscape("false");
anOutputTextTag43.doStartTag();
if (anOutputTextTag43.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag43.release();
	return true;
}else{
anOutputTextTag43.release();
      return false;
   }
}

private boolean scopeRoleListDummy2PanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag44 = null;

aPanelBoxTag44 = new PanelBoxTag();
aPanelBoxTag44.setPageContext(_jspx_page_context);
aPanelBoxTag44.setParent(theParent);
// A column of six indents; like the first spacer column it holds no inputs.
aPanelBoxTag44.setId("scopeRoleListPanelBox_dummy_2");
aPanelBoxTag44.setLayout("pageDirection");
if (aPanelBoxTag44.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_33); //HTML
if (resourceAddIndent5(aPanelBoxTag44 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (resourceAddIndent6(aPanelBoxTag44 , _jspx_page_context)) return true;
// TEXT_44 is a longer whitespace run than the TEXT_33 used between the other indents; the
// difference affects only the HTML source layout.
out.write(TEXT_44); //HTML
if (resourceAddIndent7(aPanelBoxTag44 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (resourceAddIndent8(aPanelBoxTag44 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (resourceAddIndent9(aPanelBoxTag44 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (resourceAddIndent10(aPanelBoxTag44 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
}
if (aPanelBoxTag44.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag44.release();
	return true;
}else{
aPanelBoxTag44.release();
      return false;
   }
}

private boolean scopeRoleListPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag45 = null;

aPanelBoxTag45 = new PanelBoxTag();
aPanelBoxTag45.setPageContext(_jspx_page_context);
aPanelBoxTag45.setParent(theParent);
aPanelBoxTag45.setId("scopeRoleListPanelBox");
aPanelBoxTag45.setLayout("pageDirection");
if (aPanelBoxTag45.doStartTag() != Tag.SKIP_BODY) {
// Children in call order: role label, indent, role menu, indent, add grid, indent, remove grid,
// then the two spacer columns. The panel is pageDirection, so each comes below the one before.
out.write(TEXT_36); //HTML
if (roleLabel(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_37); //HTML
if (roleLabelIndent(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_38); //HTML
if (roleSelectOneMenu(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_39); //HTML
if (userPanelBox2Indent(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_35); //HTML
if (groupPanelBox2(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_40); //HTML
if (resourceAddIndent(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_41); //HTML
if (groupPanelBox3(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_42); //HTML
if (scopeRoleListDummy1PanelBox(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_33); //HTML
if (scopeRoleListDummy2PanelBox(aPanelBoxTag45 , _jspx_page_context)) return true;
out.write(TEXT_45); //HTML
}
if (aPanelBoxTag45.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag45.release();
	return true;
}else{
aPanelBoxTag45.release();
      return false;
   }
}

private boolean groupPagePanelBox2(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag46 = null;

aPanelBoxTag46 = new PanelBoxTag();
aPanelBoxTag46.setPageContext(_jspx_page_context);
aPanelBoxTag46.setParent(theParent);
aPanelBoxTag46.setId("groupPagePanelBox2");
aPanelBoxTag46.setLayout("pageDirection");
if (aPanelBoxTag46.doStartTag() != Tag.SKIP_BODY) {
// The only child is scopeRoleListPanelBox; this box wraps it as the middle item of subPanelBox.
out.write(TEXT_35); //HTML
if (scopeRoleListPanelBox(aPanelBoxTag46 , _jspx_page_context)) return true;
out.write(TEXT_46); //HTML
}
if (aPanelBoxTag46.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag46.release();
	return true;
}else{
aPanelBoxTag46.release();
      return false;
   }
}

private boolean assignRoleLabel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputLabel
   UsmcOutputLabelTag anUsmcOutputLabelTag47 = null;

anUsmcOutputLabelTag47 = new UsmcOutputLabelTag();
anUsmcOutputLabelTag47.setPageContext(_jspx_page_context);
anUsmcOutputLabelTag47.setParent(theParent);
anUsmcOutputLabelTag47.setId("Scope_assignroleLabel");
anUsmcOutputLabelTag47.setStyleClass("outputLabel");
anUsmcOutputLabelTag47.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
// Label for the assigned list, taken from ASSIGNED_ROLE_PROMPT_LABEL, with the same inline style
// as the other two labels.
anUsmcOutputLabelTag47.setValue("#{msg.ASSIGNED_ROLE_PROMPT_LABEL}");
anUsmcOutputLabelTag47.doStartTag();
if (anUsmcOutputLabelTag47.doEndTag() == Tag.SKIP_PAGE) {
	anUsmcOutputLabelTag47.release();
	return true;
}else{
anUsmcOutputLabelTag47.release();
      return false;
   }
}

private boolean assignAccessNavigator(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Navigator
   NavigatorTag aNavigatorTag48 = null;

aNavigatorTag48 = new NavigatorTag();
aNavigatorTag48.setPageContext(_jspx_page_context);
aNavigatorTag48.setParent(theParent);
aNavigatorTag48.setId("assignAccessSelectionNavWidget");
aNavigatorTag48.setModelID("USMI");
// The home id CREATE_USER_WIZARD_SCOPE_LIST_OID names the user wizard, unlike the two navigators
// above. No width, selection policy, filter, search, sort or toolbar settings are given here.
aNavigatorTag48.setHomeID("CREATE_USER_WIZARD_SCOPE_LIST_OID");
aNavigatorTag48.setIncludeDynamicRefresh("false");
aNavigatorTag48.setIncludeMapView("false");
aNavigatorTag48.setIncludePropertiesView("false");
// Navigation policy none, non-navigation actions off, and navigational history off; rows is 8,
// with empty rows included.
aNavigatorTag48.setNavigationPolicy("none");
aNavigatorTag48.setIncludeEmptyRows("true");
aNavigatorTag48.setNonNavigationActionsAllowed("false");
aNavigatorTag48.setIncludeNavigationalHistory("false");
aNavigatorTag48.setRows("8");
aNavigatorTag48.doStartTag();
if (aNavigatorTag48.doEndTag() == Tag.SKIP_PAGE) {
	aNavigatorTag48.release();
	return true;
}else{
aNavigatorTag48.release();
      return false;
   }
}

private boolean groupListPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag ScrollablePanelGrid
   ScrollablePanelGridTag aScrollablePanelGridTag49 = null;

aScrollablePanelGridTag49 = new ScrollablePanelGridTag();
aScrollablePanelGridTag49.setPageContext(_jspx_page_context);
aScrollablePanelGridTag49.setParent(theParent);
aScrollablePanelGridTag49.setId("groupListPanelBox");
// Shares the treeEnabled flag with the add and remove grids.
aScrollablePanelGridTag49.setEnabled("#{createGroupWizardAssignAccessPageBean.treeEnabled}");
if (aScrollablePanelGridTag49.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_32); //HTML
if (assignAccessNavigator(aScrollablePanelGridTag49 , _jspx_page_context)) return true;
out.write(TEXT_48); //HTML
}
if (aScrollablePanelGridTag49.doEndTag() == Tag.SKIP_PAGE) {
	aScrollablePanelGridTag49.release();
	return true;
}else{
aScrollablePanelGridTag49.release();
      return false;
   }
}

private boolean resourceAddIndent11(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag OutputText
   OutputTextTag anOutputTextTag50 = null;

anOutputTextTag50 = new OutputTextTag();
anOutputTextTag50.setPageContext(_jspx_page_context);
anOutputTextTag50.setParent(theParent);
// Trailing indent after the assigned list; ids run from resourceAddIndent_0 up to
// resourceAddIndent_11 across the page.
anOutputTextTag50.setId("resourceAddIndent_11");
anOutputTextTag50.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
anOutputTextTag50.setEscape("false");
anOutputTextTag50.doStartTag();
if (anOutputTextTag50.doEndTag() == Tag.SKIP_PAGE) {
	anOutputTextTag50.release();
	return true;
}else{
anOutputTextTag50.release();
      return false;
   }
}

private boolean scopeAssignRolePanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag51 = null;

aPanelBoxTag51 = new PanelBoxTag();
aPanelBoxTag51.setPageContext(_jspx_page_context);
aPanelBoxTag51.setParent(theParent);
aPanelBoxTag51.setId("Scope_assignrolePanelBox");
aPanelBoxTag51.setLayout("pageDirection");
if (aPanelBoxTag51.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_48); //HTML
// Label first, then the grid holding the navigator, then a trailing indent.
if (assignRoleLabel(aPanelBoxTag51 , _jspx_page_context)) return true;
out.write(TEXT_49); //HTML
if (groupListPanelBox(aPanelBoxTag51 , _jspx_page_context)) return true;
out.write(TEXT_48); //HTML
if (resourceAddIndent11(aPanelBoxTag51 , _jspx_page_context)) return true;
out.write(TEXT_50); //HTML
}
if (aPanelBoxTag51.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag51.release();
	return true;
}else{
aPanelBoxTag51.release();
      return false;
   }
}

private boolean subPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag52 = null;

aPanelBoxTag52 = new PanelBoxTag();
aPanelBoxTag52.setPageContext(_jspx_page_context);
aPanelBoxTag52.setParent(theParent);
aPanelBoxTag52.setId("sub_spanelBox");
// lineDirection, unlike its pageDirection children, places the resource chooser, the role and
// buttons column, and the assigned list side by side, in call order.
aPanelBoxTag52.setLayout("lineDirection");
if (aPanelBoxTag52.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_28); //HTML
if (subPanelBox2(aPanelBoxTag52 , _jspx_page_context)) return true;
out.write(TEXT_34); //HTML
if (groupPagePanelBox2(aPanelBoxTag52 , _jspx_page_context)) return true;
out.write(TEXT_47); //HTML
if (scopeAssignRolePanelBox(aPanelBoxTag52 , _jspx_page_context)) return true;
out.write(TEXT_6); //HTML
}
if (aPanelBoxTag52.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag52.release();
	return true;
}else{
aPanelBoxTag52.release();
      return false;
   }
}

private boolean controlsPanelGrid(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelGrid
   PanelGridTag aPanelGridTag53 = null;

aPanelGridTag53 = new PanelGridTag();
aPanelGridTag53.setPageContext(_jspx_page_context);
aPanelGridTag53.setParent(theParent);
aPanelGridTag53.setId("controlsPanelGrid");
aPanelGridTag53.setStyleClass("panelGrid");
// Three columns are declared but only one child component follows, so subPanelBox fills the first
// cell of the grid.
aPanelGridTag53.setColumns("3");
aPanelGridTag53.setCellpadding("2");
aPanelGridTag53.setCellspacing("2");
if (aPanelGridTag53.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_27); //HTML
if (subPanelBox(aPanelGridTag53 , _jspx_page_context)) return true;
out.write(TEXT_6); //HTML
}
if (aPanelGridTag53.doEndTag() == Tag.SKIP_PAGE) {
	aPanelGridTag53.release();
	return true;
}else{
aPanelGridTag53.release();
      return false;
   }
}

private boolean createGroupsPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag54 = null;

aPanelBoxTag54 = new PanelBoxTag();
aPanelBoxTag54.setPageContext(_jspx_page_context);
aPanelBoxTag54.setParent(theParent);
aPanelBoxTag54.setId("createGroups_panelBox");
aPanelBoxTag54.setLayout("pageDirection");
aPanelBoxTag54.setWidth("100%");
if (aPanelBoxTag54.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_6); //HTML
// The message box is placed above the controls grid that holds every assign-access input.
if (createGroupsMessageBox(aPanelBoxTag54 , _jspx_page_context)) return true;
out.write(TEXT_26); //HTML
if (controlsPanelGrid(aPanelBoxTag54 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
}
if (aPanelBoxTag54.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag54.release();
	return true;
}else{
aPanelBoxTag54.release();
      return false;
   }
}

private boolean assignAccessPanel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Subview
   SubviewTag aSubviewTag55 = null;

aSubviewTag55 = new SubviewTag();
aSubviewTag55.setPageContext(_jspx_page_context);
aSubviewTag55.setParent(theParent);
aSubviewTag55.setId("assignAccessPanel");
// Bound to assignAccessPageSelected; while it is false, none of the inputs above is rendered,
// decoded or validated.
aSubviewTag55.setRendered("#{createGroupWizardStateMachine.assignAccessPageSelected}");
if (aSubviewTag55.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_11); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
if (createGroupsPanelBox(aSubviewTag55 , _jspx_page_context)) return true;
out.write(TEXT_11); //HTML
}
if (aSubviewTag55.doEndTag() == Tag.SKIP_PAGE) {
	aSubviewTag55.release();
	return true;
}else{
aSubviewTag55.release();
      return false;
   }
}

private boolean assignAccessPanelFacet(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Facet
   FacetTag aFacetTag19 = null;

aFacetTag19 = new FacetTag();
aFacetTag19.setPageContext(_jspx_page_context);
aFacetTag19.setParent(theParent);
// The facet name assignAccessPanelFacet is the key under which the wizard holds this step's
// subview.
aFacetTag19.setName("assignAccessPanelFacet");
if (aFacetTag19.doStartTag() != Tag.SKIP_BODY)
do {out.write(TEXT_11); //HTML
if (assignAccessPanel(aFacetTag19 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
} while (aFacetTag19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (aFacetTag19.doEndTag() == Tag.SKIP_PAGE) {
	aFacetTag19.release();
	return true;
}else{
aFacetTag19.release();
      return false;
   }
}

private boolean summaryMessageBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag MessageBox
   MessageBoxTag aMessageBoxTag15 = null;

aMessageBoxTag15 = new MessageBoxTag();
aMessageBoxTag15.setPageContext(_jspx_page_context);
aMessageBoxTag15.setParent(theParent);
// Message box for the summary step, with the shared collection and listeners.
aMessageBoxTag15.setId("createGroupSummary_messagebox");
aMessageBoxTag15.setMessageCollection("#{messageBoxBean.messages}");
aMessageBoxTag15.setStyleClass("taskInfo");
aMessageBoxTag15.setImmediate("true");
aMessageBoxTag15.setCloseLinkVisible("true");
aMessageBoxTag15.setHelpListener("#{messageBoxBean.handleHelp}");
aMessageBoxTag15.setCloseListener("#{messageBoxBean.handleClose}");
aMessageBoxTag15.setResponseListener("#{messageBoxBean.handleResponse}");
aMessageBoxTag15.doStartTag();
if (aMessageBoxTag15.doEndTag() == Tag.SKIP_PAGE) {
	aMessageBoxTag15.release();
	return true;
}else{
aMessageBoxTag15.release();
      return false;
   }
}

private boolean summaryOutputTextPanelGrid(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelGrid
   PanelGridTag aPanelGridTag16 = null;

aPanelGridTag16 = new PanelGridTag();
aPanelGridTag16.setPageContext(_jspx_page_context);
aPanelGridTag16.setParent(theParent);
aPanelGridTag16.setStyleClass("security_displayBox");
aPanelGridTag16.setId("createGroupSummaryOutputText");
// Another empty grid: no child components are added here, and its id is
// createGroupSummaryOutputText.
aPanelGridTag16.doStartTag();
if (aPanelGridTag16.doEndTag() == Tag.SKIP_PAGE) {
	aPanelGridTag16.release();
	return true;
}else{
aPanelGridTag16.release();
      return false;
   }
}

private boolean summaryListPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag14 = null;

aPanelBoxTag14 = new PanelBoxTag();
aPanelBoxTag14.setPageContext(_jspx_page_context);
aPanelBoxTag14.setParent(theParent);
// The same indented style as the two general steps, wrapping the summary grid.
aPanelBoxTag14.setId("createGroupSummaryList_panelBox");
aPanelBoxTag14.setStyleClass("security_indentBox");
if (aPanelBoxTag14.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_13); //HTML
if (summaryOutputTextPanelGrid(aPanelBoxTag14 , _jspx_page_context)) return true;
out.write(TEXT_6); //HTML
}
if (aPanelBoxTag14.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag14.release();
	return true;
}else{
aPanelBoxTag14.release();
      return false;
   }
}

private boolean summaryPanelBox(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag PanelBox
   PanelBoxTag aPanelBoxTag13 = null;

aPanelBoxTag13 = new PanelBoxTag();
aPanelBoxTag13.setPageContext(_jspx_page_context);
aPanelBoxTag13.setParent(theParent);
aPanelBoxTag13.setId("createGroupSummary_panelBox");
aPanelBoxTag13.setLayout("pageDirection");
if (aPanelBoxTag13.doStartTag() != Tag.SKIP_BODY) {
// Same structure as the general steps: message box, then the indented grid.
out.write(TEXT_19); //HTML
if (summaryMessageBox(aPanelBoxTag13 , _jspx_page_context)) return true;
out.write(TEXT_20); //HTML
if (summaryListPanelBox(aPanelBoxTag13 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
}
if (aPanelBoxTag13.doEndTag() == Tag.SKIP_PAGE) {
	aPanelBoxTag13.release();
	return true;
}else{
aPanelBoxTag13.release();
      return false;
   }
}

private boolean summaryPanel(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Subview
   SubviewTag aSubviewTag12 = null;

aSubviewTag12 = new SubviewTag();
aSubviewTag12.setPageContext(_jspx_page_context);
aSubviewTag12.setParent(theParent);
aSubviewTag12.setId("summaryPanel");
// Bound to summaryPageSelected, the last of the seven step flags on the state machine.
aSubviewTag12.setRendered("#{createGroupWizardStateMachine.summaryPageSelected}");
if (aSubviewTag12.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_12); //HTML
out.write(TEXT_3); //HTML
out.write(TEXT_3); //HTML
if (summaryPanelBox(aSubviewTag12 , _jspx_page_context)) return true;
// TEXT_51 adds an extra blank line after the summary box; it is whitespace only.
out.write(TEXT_51); //HTML
out.write(TEXT_11); //HTML
}
if (aSubviewTag12.doEndTag() == Tag.SKIP_PAGE) {
	aSubviewTag12.release();
	return true;
}else{
aSubviewTag12.release();
      return false;
   }
}

private boolean summaryPanelFacet(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Facet
   FacetTag aFacetTag11 = null;

aFacetTag11 = new FacetTag();
aFacetTag11.setPageContext(_jspx_page_context);
aFacetTag11.setParent(theParent);
// The facet name summaryPanelFacet is the key for the last step's subview.
aFacetTag11.setName("summaryPanelFacet");
if (aFacetTag11.doStartTag() != Tag.SKIP_BODY)
do {out.write(TEXT_11); //HTML
if (summaryPanel(aFacetTag11 , _jspx_page_context)) return true;
// The trailing whitespace here is TEXT_52, not the TEXT_17 used by most facets, because this facet
// is the last item in the wizard body.
out.write(TEXT_52); //HTML
} while (aFacetTag11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (aFacetTag11.doEndTag() == Tag.SKIP_PAGE) {
	aFacetTag11.release();
	return true;
}else{
aFacetTag11.release();
      return false;
   }
}

private boolean wizard(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Wizard
   WizardTag aWizardTag56 = null;

aWizardTag56 = new WizardTag();
aWizardTag56.setPageContext(_jspx_page_context);
aWizardTag56.setParent(theParent);
aWizardTag56.setId("createGroupWizard_wizard");
// The wizard component is bound to the state machine bean itself, and the same bean supplies the
// rendered flag of each of the seven step subviews.
aWizardTag56.setStateMachine("#{createGroupWizardStateMachine}");
// The start result is kept because it decides both whether a body buffer is pushed here and
// whether it is popped after the loop; the two checks must stay identical.
int evalDoStartTag56 = aWizardTag56.doStartTag();
if (evalDoStartTag56 != Tag.SKIP_BODY) {
		if (evalDoStartTag56 != Tag.EVAL_BODY_INCLUDE) {
		  // When the tag asks for a buffered body, pushBody makes a BodyContent the page context's
		  // current writer. Every child handler gets its writer from the page context, so all
		  // facet output lands in this buffer until popBody.
		  out = _jspx_page_context.pushBody();
		  aWizardTag56.setBodyContent((BodyContent) out);
		  aWizardTag56.doInitBody();
		}
		// The facets are registered in step order: welcome, general, LDAP general, group
		// assignment, membership, assign access, summary. A skip from any of them returns true
		// before doAfterBody runs.
		do {out.write(TEXT_10); //HTML
if (welcomePanelFacet(aWizardTag56 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
if (generalPanelFacet(aWizardTag56 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
if (ldapGeneralPanelFacet(aWizardTag56 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
if (groupAssignmentPanelFacet(aWizardTag56 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
if (groupMembershipPanelFacet(aWizardTag56 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
if (assignAccessPanelFacet(aWizardTag56 , _jspx_page_context)) return true;
out.write(TEXT_17); //HTML
if (summaryPanelFacet(aWizardTag56 , _jspx_page_context)) return true;
out.write(TEXT_52); //HTML
} while (aWizardTag56.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		// popBody restores the enclosing writer, but only on the path where a buffer was pushed.
		if (evalDoStartTag56 != Tag.EVAL_BODY_INCLUDE)
		  _jspx_page_context.popBody();
}
if (aWizardTag56.doEndTag() == Tag.SKIP_PAGE) {
	aWizardTag56.release();
	return true;
}else{
aWizardTag56.release();
      return false;
   }
}

private boolean form(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag Form
   UsmcFormTag aFormTag57 = null;

aFormTag57 = new UsmcFormTag();
aFormTag57.setPageContext(_jspx_page_context);
aFormTag57.setParent(theParent);
// The form is a naming container, so the client ids of all components inside it begin with
// createGroupWizard_form1.
aFormTag57.setId("createGroupWizard_form1");
aFormTag57.setStyleClass("form");
// The form's own error widget is turned off; the only message displays on this page are the
// per-step message boxes.
aFormTag57.setIncludeErrorMessageWidget("false");
if (aFormTag57.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_9); //HTML
if (wizard(aFormTag57 , _jspx_page_context)) return true;
out.write(TEXT_53); //HTML
}
if (aFormTag57.doEndTag() == Tag.SKIP_PAGE) {
	aFormTag57.release();
	return true;
}else{
aFormTag57.release();
      return false;
   }
}

private boolean scriptCollector(
   JspTag parent,   PageContext _jspx_page_context) throws Throwable {
 	  JspWriter out = _jspx_page_context.getOut();
	  Tag theParent = (Tag)parent;

   // Start tag ScriptCollector
   ScriptCollectorTag aScriptCollectorTag58 = null;

aScriptCollectorTag58 = new ScriptCollectorTag();
aScriptCollectorTag58.setPageContext(_jspx_page_context);
aScriptCollectorTag58.setParent(theParent);
// The collector encloses the form, so every component on the page, including the two Ajax tags, is
// rendered inside it.
aScriptCollectorTag58.setId("createGroupWizard_scriptCollector");
if (aScriptCollectorTag58.doStartTag() != Tag.SKIP_BODY) {
out.write(TEXT_8); //HTML
// The form is the collector's only child; a skip from it or anything below returns true here at
// once.
if (form(aScriptCollectorTag58 , _jspx_page_context)) return true;
out.write(TEXT_54); //HTML
}
if (aScriptCollectorTag58.doEndTag() == Tag.SKIP_PAGE) {
	aScriptCollectorTag58.release();
	return true;
}else{
aScriptCollectorTag58.release();
      return false;
   }
}

/**
 * Root of the JSF tree: ViewTag runs with no parent, and its body calls loadBundle and then
 * scriptCollector. It returns true only when some tag in the tree asked to skip the page.
 */
private boolean view(
             PageContext _jspx_page_context) throws Throwable {
	  JspWriter out = _jspx_page_context.getOut();

ViewTag aViewTag1 = null;

	aViewTag1 = new ViewTag();
	aViewTag1.setPageContext(_jspx_page_context);
	aViewTag1.setParent(null);

// Same buffering rule as in wizard: a result other than SKIP_BODY and EVAL_BODY_INCLUDE pushes a
// body buffer, and every handler below then writes into it.
int evalDoStartTag1 = aViewTag1.doStartTag();
if (evalDoStartTag1 != Tag.SKIP_BODY) {
		if (evalDoStartTag1 != Tag.EVAL_BODY_INCLUDE) {
		  out = _jspx_page_context.pushBody();
		  aViewTag1.setBodyContent((BodyContent) out);
		  aViewTag1.doInitBody();
		}
// loadBundle must come before scriptCollector, because everything inside the form resolves msg
// expressions.
do {out.write(TEXT_6); //HTML
if (loadBundle(aViewTag1 , _jspx_page_context)) return true;
out.write(TEXT_7); //HTML
if (scriptCollector(aViewTag1 , _jspx_page_context)) return true;
out.write(TEXT_3); //HTML
} while (aViewTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		if (evalDoStartTag1 != Tag.EVAL_BODY_INCLUDE)
		  _jspx_page_context.popBody();
}
// ViewTag is the outermost tag, so this doEndTag result is what _jspService finally sees through
// view's return value.
if (aViewTag1.doEndTag() == Tag.SKIP_PAGE) {
	aViewTag1.release();
	return true;
}else{
aViewTag1.release();
      return false;
   }
}

}
