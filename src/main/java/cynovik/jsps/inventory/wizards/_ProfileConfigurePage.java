/*
 * Renders one step of a portlet wizard as HTML. It writes the page's fixed whitespace and a
 * stylesheet link, loads two resource bundles under the names msg and invmsg, then builds a panel
 * that holds a message box, a line of statement text and a radio group with two options.
 * _jspService does all of this in one pass: it creates each tag handler, gives it the shared
 * pageContext and its parent, sets its attributes, then calls doStartTag, doEndTag and release in
 * that order. A SKIP_PAGE from any doEndTag ends rendering at once, other throwables go to the
 * page context's error handling, and a finally block releases the page context.
 */
package cynovik.jsps.inventory.wizards;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * The container calls _jspService once per request, and the three small accessors report
 * dependencies and class metadata through JspClassInformation.
 */
public final class _ProfileConfigurePage extends HttpJspBase
	implements JspClassInformation
{
	/**
	 * Two entries, a tag library descriptor and the included header page, each followed by
	 * '^'-separated markers; the static block below fills them once at class load.
	 */
	private static String[] _jspx_dependants = new String[2];

	static
	{
		_jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
		_jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
	}

	public _ProfileConfigurePage()
	{
	}

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * what every later call returns.
	 */
	public String[] getDependants()
	{
		return _jspx_dependants;
	}

	/**
	 * Reports the value "unknown" held in _classVersion, which nothing in this class reassigns.
	 */
	public String getVersionInformation()
	{
		return _classVersion;
	}

	/**
	 * Returns false, because _debugClassFile is only set at its declaration.
	 */
	public boolean isDebugClassFile()
	{
		return _debugClassFile;
	}

	/**
	 * Writes the whole response for one request; the order of the writes and tag calls below is
	 * the order of the characters in the response.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		try
		{
			// If this step throws, _jspxFactory stays null and the finally block skips the
			// release.
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The arguments are no error page URL, no session required (false), an 8192-character
			// buffer and autoflush on, so output past 8192 characters is flushed to the client
			// rather than raising an overflow.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// A second reference to the writer lets the catch block clear the original buffer even
			// if out has been reassigned.
			_jspx_out = out;
			// Whitespace from the page source and the included header: each blankLines write emits
			// two CRLF pairs, and each newline write emits one.
			out.write(blankLines);
			out.write(newline);
			out.write(blankLines);
			out.write(blankLines);
			out.write(newline);//Header.jsp
out.write(newline);
out.write(newline);
out.write(newline);
out.write(newline);
out.write(newline);
out.write(newline);
out.write(blankLines);
out.write(newline);
//  com.ibm.ws.portletcontainer.tags.DefineObjectsTag
com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_de_define_Objects_0 = null;
// The portlet define-objects tag; once it runs, renderRequest, renderResponse and portletConfig
// are read by name from the page context scopes.
_jspx_th_de_define_Objects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
_jspx_th_de_define_Objects_0.setPageContext(pageContext);
_jspx_th_de_define_Objects_0.setParent(null);
_jspx_th_de_define_Objects_0.doStartTag();
javax.portlet.PortletRequest renderRequest = null;
// findAttribute searches the page, request, session and application scopes in that order and
// yields null when no scope holds the name.
renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
javax.portlet.RenderResponse renderResponse = null;
renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
javax.portlet.PortletConfig portletConfig = null;
portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
if (_jspx_th_de_define_Objects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_de_define_Objects_0.release();
	return;
}
else
{
	// The objects are read again after doEndTag so the variables reflect whatever the tag left in
	// scope by the end of its processing, replacing the earlier reads.
	renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
	renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
	portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
}
// The handler is released only after the lookups, on both the skip path and the normal path.
_jspx_th_de_define_Objects_0.release();

// The prefix ends with href=' and the suffix begins with the closing quote, so the printed URL
// fills the attribute; for a context path of /console, encodeURL receives
// /console/theme/inventorystyles.css.
out.write(styleSheetHeadPrefix);
// Both renderRequest and renderResponse must be non-null here; a null throws, lands in the catch
// block and discards the buffered output.
out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
out.write(styleSheetHeadSuffix);
//  com.sun.faces.taglib.jsf_core.LoadBundleTag
com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4 = null;
// Exposes the named bundle under the variable msg; the second bundle below is exposed as invmsg
// and supplies every label and text key that this page's expressions use.
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setPageContext(pageContext);
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setParent(null);
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setVar("msg");
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.doStartTag();
// A SKIP_PAGE from any doEndTag stops the page: the handler is released and the method returns,
// leaving the finally block to release the page context.
if (_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.release();
	return;
}
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.release();
out.write(newline);
//  com.sun.faces.taglib.jsf_core.LoadBundleTag
com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5 = null;
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.setPageContext(pageContext);
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.setParent(null);
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.setVar("invmsg");
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.doStartTag();
if (_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.release();
	return;
}
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_5.release();
out.write(newline);
out.write(blankLines);
out.write(newline);
//  com.ibm.faces.taglib.html_extended.PanelBoxTag
com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9 = null;
// This outer container is the parent of the message box, the text and the radio group, and its
// body is written only when doStartTag does not return SKIP_BODY.
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.setPageContext(pageContext);
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.setParent(null);
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.setId("mainPanelBox");
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.setStyleClass("contentArea");
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.setLayout("pageDirection");
int _jspx_eval_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9 = _jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.doStartTag();
if (_jspx_eval_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{
out.write(indentNewline);
out.write(indentNewline);
//  com.ibm.usmi.console.widgets.MessageBoxTag
com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0 = null;
// Message box bound to messageBoxBean.messages with immediate processing and a close link; every
// attribute, including the "true" flags and the three listener method expressions, is passed as a
// string for the tag to resolve.
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setPageContext(pageContext);
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setParent(_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9);
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setId("panelMessageBox");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setMessageCollection("#{messageBoxBean.messages}");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setStyleClass("taskInfo");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setImmediate("true");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setCloseLinkVisible("true");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setHelpListener("#{messageBoxBean.handleHelp}");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setCloseListener("#{messageBoxBean.handleClose}");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.setResponseListener("#{messageBoxBean.handleResponse}");
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.doStartTag();
if (_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.release();
	return;
}
_jspx_th_com_ibm_usmi_console_widgets_MessageBoxTag_0.release();
out.write(indentNewline);
out.write(indentNewline);
//  com.sun.faces.taglib.html_basic.OutputTextTag
com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0 = null;
// The statement text comes from the invmsg key DISCOVERYSERVICESTATEMENT.
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.setPageContext(pageContext);
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.setParent(_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9);
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.setId("configureChoiceText");
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.setStyleClass("outputText");
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.setValue("#{invmsg.DISCOVERYSERVICESTATEMENT}");
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.doStartTag();
if (_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.release();
	return;
}
_jspx_th_com_sun_faces_taglib_html_1basic_OutputTextTag_0.release();
out.write(indentNewline);
out.write(indentNewline);
//  com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag
com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0 = null;
// The radio group's value is bound to invProfileConfigurePage.configureChoice and its layout is
// pageDirection; its two items are built only when doStartTag does not return SKIP_BODY.
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.setPageContext(pageContext);
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.setParent(_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9);
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.setId("configureChoiceRadio");
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.setStyleClass("selectOneRadio");
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.setLayout("pageDirection");
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.setValue("#{invProfileConfigurePage.configureChoice}");
int _jspx_eval_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0 = _jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.doStartTag();
if (_jspx_eval_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{
out.write(doubleIndentNewline);
//  com.sun.faces.taglib.jsf_core.SelectItemTag
com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0 = null;
// The first option has item value system and its label from invmsg.SYSTEMLABEL; the next offers
// user with invmsg.SERVICELABEL, so those two strings are the values the group can submit.
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.setPageContext(pageContext);
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.setParent(_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0);
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.setItemValue("system");
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.setItemLabel("#{invmsg.SYSTEMLABEL}");
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.doStartTag();
if (_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.release();
	return;
}
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_0.release();
out.write(doubleIndentNewline);
//  com.sun.faces.taglib.jsf_core.SelectItemTag
com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1 = null;
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.setPageContext(pageContext);
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.setParent(_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0);
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.setItemValue("user");
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.setItemLabel("#{invmsg.SERVICELABEL}");
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.doStartTag();
if (_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.release();
	return;
}
_jspx_th_com_sun_faces_taglib_jsf_core_SelectItemTag_1.release();
out.write(indentNewline);
}
// doEndTag runs even when the body was skipped, and the group must end before its parent panel
// does, which is why this call comes before the panel's doEndTag.
if (_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.release();
	return;
}
_jspx_th_com_ibm_usmi_console_faces_taglib_AccessibleSelectOneRadioTag_0.release();
out.write(tabNewline);
}
// The panel ends last, after each child has been ended and released.
if (_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.release();
	return;
}
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.release();
out.write(tab);
		}
		catch (Throwable t)
		{
			// A SkipPageException means a tag chose to stop rendering, so it is not handled as an
			// error; any other throwable first clears the unsent buffer so partial HTML does not
			// precede the error output.
			if(!(t instanceof SkipPageException))
			{
				out = _jspx_out;
				// A buffer size of zero means no output is held back, so there is nothing to
				// clear.
				if (out != null && out.getBufferSize() != 0)
				{
					out.clearBuffer();
				}
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else if(t instanceof WsSkipPageException)
			{
				((WsSkipPageException)t).printStackTraceIfTraceEnabled();
			}
		}
		finally
		{
			// This runs on every exit, including the early returns after SKIP_PAGE, so the page
			// context goes back to the factory for each request that obtained one.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
	private static boolean _debugClassFile = false;
	private static String _classVersion = new String("unknown");
	/**
	 * Static output fragments that all requests share, written through out.write; blankLines is
	 * two CRLF pairs and newline is one.
	 */
	private final static char blankLines[] = "\r\n\r\n".toCharArray();
	private final static char newline[] = "\r\n".toCharArray();

	/**
	 * The prefix starts with two CRLF pairs and breaks the link element across two lines before
	 * the href value.
	 */
	private final static char styleSheetHeadPrefix[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
	private final static char styleSheetHeadSuffix[] = "'>\t\r\n\r\n".toCharArray();

	/**
	 * A CRLF followed by one space; doubleIndentNewline adds two spaces before each select item,
	 * and tabNewline and tab close out the radio group and the panel.
	 */
	private final static char indentNewline[] = "\r\n ".toCharArray();
	private final static char doubleIndentNewline[] = "\r\n  ".toCharArray();
	private final static char tabNewline[] = "\t\r\n".toCharArray();
	private final static char tab[] = "\t".toCharArray();
	private static ProtectedFunctionMapper functionMapper=null;
}
