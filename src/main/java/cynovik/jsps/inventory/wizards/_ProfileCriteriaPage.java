/*
 * Renders a criteria step of a portlet wizard as HTML. After the header whitespace, a stylesheet
 * link and two resource bundles, it builds a panel that holds a message box and a dual-tree
 * chooser whose available and selected trees come from the invProfileCriteriaPage bean.
 * _jspService moves each tag through setPageContext, setParent, the attribute setters, doStartTag,
 * doEndTag and release, and returns early whenever doEndTag reports SKIP_PAGE. Up to the message
 * box the structure matches _ProfileConfigurePage; here the final child is the chooser, and
 * nothing is written after the panel ends.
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
 * The container calls _jspService per request, and getDependants, getVersionInformation and
 * isDebugClassFile answer the JspClassInformation queries from static fields.
 */
public final class _ProfileCriteriaPage extends HttpJspBase
	implements JspClassInformation
{
	/**
	 * It holds the tag library descriptor and the header page paths with '^'-separated markers,
	 * and the static block below sets both slots at class load.
	 */
	private static String[] _jspx_dependants = new String[2];

	static
	{
		_jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
		_jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
	}

	public _ProfileCriteriaPage()
	{
	}

	/**
	 * Hands back the static array itself, so every caller sees the same two entries.
	 */
	public String[] getDependants()
	{
		return _jspx_dependants;
	}

	public String getVersionInformation()
	{
		return _classVersion;
	}

	public boolean isDebugClassFile()
	{
		return _debugClassFile;
	}

	/**
	 * Produces the full response in a single pass; the order of the calls below fixes the order of
	 * the characters in the output.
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
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// No session is required, the buffer is 8192 characters and autoflush is on, so larger
			// output is flushed as it grows instead of failing.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// Saved so the catch block can still clear whatever the writer has buffered.
			_jspx_out = out;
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
// After this tag, the three portlet objects are fetched by attribute name, then fetched again once
// doEndTag returns so that values set during end processing take effect.
_jspx_th_de_define_Objects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
_jspx_th_de_define_Objects_0.setPageContext(pageContext);
_jspx_th_de_define_Objects_0.setParent(null);
_jspx_th_de_define_Objects_0.doStartTag();
javax.portlet.PortletRequest renderRequest = null;
renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
javax.portlet.RenderResponse renderResponse = null;
renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
javax.portlet.PortletConfig portletConfig = null;
portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
// On SKIP_PAGE the handler is released and rendering stops; the finally block still releases the
// page context.
if (_jspx_th_de_define_Objects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_de_define_Objects_0.release();
	return;
}
else
{
	renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
	renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
	portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
}
_jspx_th_de_define_Objects_0.release();

// The encoded URL is printed between href=' and the closing quote; with context path /app,
// encodeURL receives /app/theme/inventorystyles.css.
out.write(styleSheetHeadPrefix);
// A null renderRequest or renderResponse throws here and is handled by the catch block, which
// clears the buffered HTML first.
out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
out.write(styleSheetHeadSuffix);
//  com.sun.faces.taglib.jsf_core.LoadBundleTag
com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4 = null;
// Loads a bundle as msg; the next handler loads a second bundle as invmsg, whose keys provide the
// chooser's two labels.
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setPageContext(pageContext);
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setParent(null);
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.setVar("msg");
_jspx_th_com_sun_faces_taglib_jsf_core_LoadBundleTag_4.doStartTag();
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
// The container for the message box and the chooser; its body is written only when doStartTag does
// not return SKIP_BODY, but doEndTag is still called below.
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
// Same message box setup as the configure page: bound to messageBoxBean.messages, immediate, with
// a close link and three listener method expressions passed as strings.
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
//  com.ibm.usmi.console.faces.taglib.DualTreeChooserTag
com.ibm.usmi.console.faces.taglib.DualTreeChooserTag _jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1 = null;
// The chooser is 220 wide and 300 high, uses the move add type and hides the root node. Its two
// trees are bound to availableTreeRoot and selectedTreeRoot on invProfileCriteriaPage, and its two
// column labels come from invmsg.
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1 = new com.ibm.usmi.console.faces.taglib.DualTreeChooserTag();
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setPageContext(pageContext);
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setParent(_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9);
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setId("criteriaChooser");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setWidth("220");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setHeight("300");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setAddType("move");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setShowRoot("false");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setAvailableLabel("#{invmsg.AVAILABLELABEL}");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setSelectedLabel("#{invmsg.SELECTEDLABEL}");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setAvailableTree("#{invProfileCriteriaPage.availableTreeRoot}");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.setSelectedTree("#{invProfileCriteriaPage.selectedTreeRoot}");
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.doStartTag();
// Any SKIP_PAGE here returns before the panel's doEndTag, leaving the panel handler unreleased but
// the page context still released.
if (_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.release();
	return;
}
_jspx_th_com_ibm_usmi_console_faces_taglib_DualTreeChooserTag_1.release();
out.write(newline);
}
// The panel is ended after its children, so the nesting closes inside out.
if (_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
	_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.release();
	return;
}
_jspx_th_com_ibm_faces_taglib_html_1extended_PanelBoxTag_9.release();
		}
		catch (Throwable t)
		{
			// A SkipPageException is a requested stop, not an error; any other throwable has its
			// partial output discarded before handlePageException takes it.
			if(!(t instanceof SkipPageException))
			{
				out = _jspx_out;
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
			// This also runs after the early returns, so each request that obtained a factory
			// gives its page context back once.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
	private static boolean _debugClassFile = false;
	private static String _classVersion = new String("unknown");
	/**
	 * Shared output fragments: blankLines is two CRLF pairs, newline is one, and indentNewline is
	 * a CRLF followed by a single space that precedes each panel child.
	 */
	private final static char blankLines[] = "\r\n\r\n".toCharArray();
	private final static char newline[] = "\r\n".toCharArray();

	/**
	 * It ends with href=' so that the URL printed next, followed by the suffix's opening quote
	 * character, completes the attribute.
	 */
	private final static char styleSheetHeadPrefix[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
	private final static char styleSheetHeadSuffix[] = "'>\t\r\n\r\n".toCharArray();

	private final static char indentNewline[] = "\r\n ".toCharArray();
	private static ProtectedFunctionMapper functionMapper=null;
}
