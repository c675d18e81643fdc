/*
 * Renders the SMIS discovery settings view of a portlet as a JSP page. _jspService obtains a
 * PageContext, writes fixed whitespace, then calls one private method per top-level tag in page
 * order; each method builds its tag handler, sets string attributes, calls the methods for its
 * nested tags and ends the tag. Every tag method returns true when a doEndTag answers SKIP_PAGE,
 * and every caller then returns at once, so that answer anywhere stops the whole page. A radio
 * group picks one of three modes (ValueDC, ValueMB, ValueProxy); each mode has its own input grid
 * and info box whose first display comes from a bean-bound style, and an embedded script switches
 * them in the browser and keeps hidden fields in step. Labels resolve through the bundle exposed
 * as msg, and values through properties under advdisckey.smisDynamicPageBean.
 */
package cynovik.com.ibm.usmi.console.dynamic.smis;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.JspPanelTag;
import com.ibm.faces.taglib.html_extended.OutputLinkExTag;
import com.ibm.faces.taglib.html_extended.OutputSeparatorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.ScriptTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectManyListboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Serves requests through _jspService, the per-request method the JSP page contract requires. The
 * three small getters answer JspClassInformation from static fields that nothing in this class
 * assigns after class load. The class keeps no instance state. Every tag handler is created, used
 * and released inside one method call, and request data reaches the tag methods only through the
 * PageContext argument. Concurrent requests therefore share only the static template arrays and
 * these static fields, none of which the shown code ever writes to.
 */
public final class _SMISDynamicPage extends HttpJspBase implements JspClassInformation {
	/**
	 * No code here assigns it, so it stays null and getDependants always returns null.
	 */
	private static String _jspx_dependants[];

	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Set once to "unknown"; getVersionInformation returns this same String instance on every
	 * call.
	 */
	private static String _jspx_classVersion = new String("unknown");

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	/**
	 * Stays false; isDebugClassFile only returns it.
	 */
	private static boolean _jspx_isDebugClassFile = false;

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Static template text is held as char arrays and passed to JspWriter.write(char[]), so no
	 * String is built for it on each request. Most arrays hold only a CRLF line break plus tabs or
	 * spaces that reproduce the indentation between tags. The few that carry markup are noted
	 * where they are declared. Reordering or merging writes of the whitespace-only arrays changes
	 * nothing but whitespace in the HTML.
	 */
	private static final char _jsp_string1[] = "\r\n".toCharArray();

	private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();

	private static final char _jsp_string3[] = "\r\n    ".toCharArray();

	private static final char _jsp_string4[] = "\r\n        ".toCharArray();

	private static final char _jsp_string5[] = "\r\n\r\n\r\n".toCharArray();

	private static final char _jsp_string6[] = "\r\n\r\n    ".toCharArray();

	/**
	 * Plain HTML comment text sent to the browser. It is written just before the MB info box, the
	 * proxy info box, the MB grid and the proxy grid, but it hides nothing itself: each of those
	 * components gets its first display from a bean-bound style.
	 */
	private static final char _jsp_string7[] = "<!-- initial style=\"display:none\" -->"
			.toCharArray();

	private static final char _jsp_string8[] = "\r\n\t".toCharArray();

	private static final char _jsp_string9[] = "\r\n\t\t".toCharArray();

	private static final char _jsp_string10[] = "\r\n\t\r\n"
			.toCharArray();

	private static final char _jsp_string11[] = "\r\n\r\n\r\n\r\n".toCharArray();

	private static final char _jsp_string12[] = "\r\n\r\n        ".toCharArray();

	private static final char _jsp_string13[] = "\r\n            ".toCharArray();

	private static final char _jsp_string14[] = "\r\n                ".toCharArray();

	private static final char _jsp_string15[] = "\r\n                    ".toCharArray();

	private static final char _jsp_string16[] = "\r\n            \r\n                "
			.toCharArray();

	private static final char _jsp_string17[] = "\r\n    \t\t".toCharArray();

	private static final char _jsp_string18[] = "       \r\n\r\n    "
			.toCharArray();

	/**
	 * Carries a <br> between line breaks; _jspService writes it right after the direct-mode grid.
	 */
	private static final char _jsp_string19[] = "\r\n\r\n<br>\r\n\r\n".toCharArray();

	private static final char _jsp_string20[] = "\r\n                 \r\n         \t"
			.toCharArray();

	private static final char _jsp_string21[] = "\r\n           \t\t ".toCharArray();

	private static final char _jsp_string22[] = "\r\n                  \t\t  "
			.toCharArray();

	private static final char _jsp_string23[] = "\r\n               \t ".toCharArray();

	private static final char _jsp_string24[] = "\r\n       \t\t ".toCharArray();

	private static final char _jsp_string25[] = "\r\n\t\t\r\n         \t"
			.toCharArray();

	private static final char _jsp_string26[] = "\r\n            \t".toCharArray();

	private static final char _jsp_string27[] = "\r\n                    \t"
			.toCharArray();

	private static final char _jsp_string28[] = "\r\n               ".toCharArray();

	private static final char _jsp_string29[] = "\r\n        \t".toCharArray();

	private static final char _jsp_string30[] = "\r\n\r\n         \t"
			.toCharArray();

	private static final char _jsp_string31[] = "\r\n       \r\n           \t\t"
			.toCharArray();

	private static final char _jsp_string32[] = "\r\n              \t  \t\t"
			.toCharArray();

	private static final char _jsp_string33[] = "\r\n            \t    \t"
			.toCharArray();

	private static final char _jsp_string34[] = "\r\n\r\n            \t".toCharArray();

	private static final char _jsp_string35[] = "\r\n                \t".toCharArray();

	private static final char _jsp_string36[] = "\r\n           \t \t".toCharArray();

	private static final char _jsp_string37[] = "\r\n       \r\n        \t"
			.toCharArray();

	/**
	 * Carries a <br>; it is written after the MB grid and before the proxy grid.
	 */
	private static final char _jsp_string38[] = "\r\n\r\n\r\n\r\n<br>\r\n"
			.toCharArray();

	private static final char _jsp_string39[] = "\r\n\r\n            ".toCharArray();

	private static final char _jsp_string40[] = "\r\n             \r\n                "
			.toCharArray();

	private static final char _jsp_string41[] = "\r\n                \r\n                "
			.toCharArray();

	private static final char _jsp_string42[] = "\r\n           \r\n                "
			.toCharArray();

	private static final char _jsp_string43[] = "\r\n\r\n                ".toCharArray();

	private static final char _jsp_string44[] = " \r\n\r\n                "
			.toCharArray();

	private static final char _jsp_string45[] = "\r\n    \r\n        "
			.toCharArray();

	private static final char _jsp_string46[] = "    \r\n\t\t\r\n\t\t"
			.toCharArray();

	/**
	 * Two <br> elements with ids break1 and break2. This is the whole body the jspPanel tag
	 * writes, and it sits between the proxy IP section and the proxy scope section.
	 */
	private static final char _jsp_string47[] = "\r\n\t\t\t<br id=\"break1\" />\r\n\t\t\t<br id=\"break2\" />\r\n\t\t"
			.toCharArray();

	private static final char _jsp_string48[] = "\r\n        \r\n             "
			.toCharArray();

	private static final char _jsp_string49[] = "\r\n                 ".toCharArray();

	private static final char _jsp_string50[] = "\r\n               \t".toCharArray();

	private static final char _jsp_string51[] = "\r\n          \r\n            "
			.toCharArray();

	private static final char _jsp_string52[] = "\r\n       \r\n                "
			.toCharArray();

	private static final char _jsp_string53[] = "\r\n        \r\n        \r\n            "
			.toCharArray();

	private static final char _jsp_string54[] = "\r\n        \r\n        "
			.toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Renders one request. It obtains a PageContext, writes template text and runs the portlet
	 * defineObjects tag. It then calls the top-level tag methods in page order: bundle, message
	 * grid, info text, radio panel, the three mode info boxes and two help-link boxes, separator,
	 * the direct, MB and proxy grids, and last the script. A true result from any call means a tag
	 * asked for SKIP_PAGE, and the method returns at once. Every Throwable from those calls
	 * reaches the single catch below, and the finally block runs on every path.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		try {
			// Stays null if this call fails, which is what the finally block checks before
			// releasing anything.
			_jspxFactory = JspFactory.getDefaultFactory();
			// The charset must be set before the writer is obtained and before any output is
			// flushed. Once the response is committed, a later content type has no effect, so this
			// line has to stay ahead of getPageContext and every write.
			response.setContentType("text/html; charset=UTF-8");
			// The arguments follow JspFactory.getPageContext: no error page URL (null), no HTTP
			// session (false), an 8192-character buffer, and autoflush on. With autoflush on,
			// output past 8192 characters is flushed to the client rather than raising a buffer
			// overflow. Anything flushed that way can no longer be cleared in the catch block.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();
			// The page-level writer. Every tag method calls pageContext.getOut() again and so
			// writes to this same writer, unless the jspPanel body tag has pushed a BodyContent
			// over it.
			out = pageContext.getOut();
			// Kept apart because pageContext.getOut() may still return a pushed BodyContent if a
			// failure interrupts the jspPanel body. The catch block clears this page-level writer
			// instead.
			_jspx_out = out;
			// Line breaks standing for directives and blank lines of the page source; they affect
			// only whitespace in the HTML.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);

			// The portlet defineObjects tag runs first among the tags, with no parent because it
			// is top level. Its doStartTag makes the render request, render response and portlet
			// config available by name, and the lookups below read them.
			DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);
			int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0
					.doStartTag();
			// findAttribute searches page, request, session and application scope in that order
			// and returns null when the name is absent. The cast of null succeeds, so a missing
			// attribute gives a null local, not an exception.
			PortletRequest request1 = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse response2 = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			PortletConfig config2 = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// On SKIP_PAGE the handler is released and the method returns. Because that return is
			// inside try, the finally block still hands the page context back. Otherwise the same
			// three names are looked up again and the handler is released just after the branch.
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_0.release();
				return;
			} else {
				PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext
						.findAttribute("renderRequest");
				RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext
						.findAttribute("renderResponse");
				PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext
						.findAttribute("portletConfig");
			}
			_jspx_th_portlet_defineObjects_0.release();
			out.write(_jsp_string2);
			// The bundle is loaded before any other JSF tag, so the msg variable exists when later
			// tags resolve their #{msg...} labels, titles and item labels. Moving this call below
			// a tag that uses msg would leave that tag's expressions without it.
			if (_jspx_meth_f_loadBundle_0(pageContext))
				return;
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			// Top grid holding the message box area, so messages appear above all settings.
			if (_jspx_meth_h_panelGrid_0(pageContext))
				return;
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			// Explanatory text box. It has no bean-bound style, so it shows whichever mode is
			// chosen.
			if (_jspx_meth_hx_panelBox_1(pageContext))
				return;
			out.write(_jsp_string5);
			out.write(_jsp_string1);
			// Radio group panel. Its onload behavior calls initView, which brings the mode panels
			// in line with whichever radio the browser shows as checked.
			if (_jspx_meth_hx_panelBox_2(pageContext))
				return;
			out.write(_jsp_string2);
			// Direct-mode info text. This box and the mode-specific boxes after it are emitted on
			// every request. Which of them show depends first on their bound style and then on
			// toggleView in the browser.
			if (_jspx_meth_hx_panelBox_3(pageContext))
				return;
			out.write(_jsp_string2);
			out.write(_jsp_string7);
			out.write(_jsp_string1);
			if (_jspx_meth_hx_panelBox_4(pageContext))
				return;
			out.write(_jsp_string2);
			// Multicast help-link box; toggleView hides it for every choice except ValueMB.
			if (_jspx_meth_hx_panelBox_5(pageContext))
				return;
			out.write(_jsp_string10);
			out.write(_jsp_string7);
			out.write(_jsp_string1);
			if (_jspx_meth_hx_panelBox_6(pageContext))
				return;
			out.write(_jsp_string2);
			// Proxy help-link box; toggleView shows it only for ValueProxy.
			if (_jspx_meth_hx_panelBox_7(pageContext))
				return;
			out.write(_jsp_string2);
			// Separator component between the mode selection area and the mode-specific input
			// grids.
			if (_jspx_meth_hx_outputSeparator_0(pageContext))
				return;
			out.write(_jsp_string11);
			out.write(_jsp_string1);
			// Direct-mode input grid, holding hardware type, protocol, address and port. Its
			// display uses directStyle, the same property as the direct info box, so the two start
			// shown or hidden together.
			if (_jspx_meth_h_panelGrid_1(pageContext))
				return;
			out.write(_jsp_string19);
			out.write(_jsp_string1);
			out.write(_jsp_string7);
			out.write(_jsp_string1);
			// MB input grid. Its style is bound to multicastStyle, which the MB info box also
			// uses.
			if (_jspx_meth_h_panelGrid_7(pageContext))
				return;
			out.write(_jsp_string38);
			out.write(_jsp_string1);
			out.write(_jsp_string7);
			out.write(_jsp_string1);
			// Proxy input grid, bound to proxyStyle like the proxy info box.
			if (_jspx_meth_h_panelGrid_11(pageContext))
				return;
			out.write(_jsp_string11);
			// The script is emitted last. Its functions look elements up by id only when they are
			// called, not when the script is parsed, so they still work on controls written before
			// them.
			if (_jspx_meth_exfaces_script_0(pageContext))
				return;
			out.write(_jsp_string2);
		} catch (Throwable t) {
			// A SkipPageException is a normal early stop and is not reported. Any other Throwable,
			// from a tag handler, EL evaluation or a write, goes to the page's exception handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Discards output still in the buffer, so a partly rendered page is not sent ahead
				// of the error output. A zero-size buffer holds nothing to clear. clearBuffer does
				// not throw when earlier content was already flushed; it only empties what
				// remains.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// Needs the page context. If getPageContext itself failed, pageContext is still
				// null and this step is skipped.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// The runtime's own skip-page subtype may print its stack trace, and only when
				// tracing is enabled. Any other SkipPageException is passed over with no output.
				if (t instanceof WsSkipPageException) {
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
				}
			}
		} finally {
			// Runs on every exit path, including each early return after SKIP_PAGE, so the
			// PageContext and its writer go back to the factory. The null check covers a failure
			// inside getDefaultFactory.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Creates the JSF loadBundle handler for the bundle named below and exposes it as msg. This
	 * method shows the shape every tag method here follows: set page context and parent, set
	 * attributes as strings, call doStartTag, write the body only if doStartTag did not return
	 * SKIP_BODY, call doEndTag, then release. It returns true only when doEndTag returns
	 * SKIP_PAGE, which tells the caller to stop rendering. False means carry on.
	 */
	private boolean _jspx_meth_f_loadBundle_0(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0
				.setBasename("com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource");
		// Every #{msg.key} expression on this page refers to this name, so renaming it means
		// changing all of them.
		_jspx_th_f_loadBundle_0.setVar("msg");
		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Places the message box inside SMISerrorMsgPanel. The parent arrives as a JspTag and is cast
	 * to Tag because setParent takes a Tag. The messages and the help, close and response
	 * listeners all come from messageBoxBean rather than the page bean, so this box is driven
	 * apart from the mode settings. It has no body, so doEndTag follows doStartTag directly.
	 */
	private boolean _jspx_meth_usmc_messageBox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
		_jspx_th_usmc_messageBox_0.setPageContext(pageContext);
		_jspx_th_usmc_messageBox_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_usmc_messageBox_0.setId("Name_messagebox");
		_jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_usmc_messageBox_0.setImmediate("true");
		_jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
		int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0
				.doStartTag();
		if (_jspx_th_usmc_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_messageBox_0.release();
			return true;
		}
		_jspx_th_usmc_messageBox_0.release();
		return false;
	}

	/**
	 * Wraps the message box in a line-direction panel with no padding or spacing at full width.
	 * Body text and the nested call happen only when doStartTag does not return SKIP_BODY. If the
	 * nested message box reports SKIP_PAGE, this method returns true at once, and its own doEndTag
	 * and release do not run.
	 */
	private boolean _jspx_meth_hx_panelBox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
		_jspx_th_hx_panelBox_0.setPageContext(pageContext);
		_jspx_th_hx_panelBox_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
		_jspx_th_hx_panelBox_0.setId("SMISerrorMsgPanel");
		_jspx_th_hx_panelBox_0.setLayout("lineDirection");
		_jspx_th_hx_panelBox_0.setCellpadding("0");
		_jspx_th_hx_panelBox_0.setCellspacing("0");
		_jspx_th_hx_panelBox_0.setWidth("100%");
		int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
		// SKIP_BODY means the panel renders without children; any other answer lets the nested
		// tags add their components to it.
		if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string4);
			// A true result is passed straight up; every enclosing method does the same, so it
			// reaches _jspService, which stops writing.
			if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0,
					pageContext))
				return true;
			out.write(_jsp_string3);
		}
		if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	}

	/**
	 * Outermost grid, created with no parent. Its only component child is the error message panel
	 * box, which two whitespace runs precede.
	 */
	private boolean _jspx_meth_h_panelGrid_0(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent(null);
		_jspx_th_h_panelGrid_0.setId("SMISAdvDiscConfigPage");
		_jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_0.setWidth("100%");
		int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
			out.write(_jsp_string3);
			if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Writes the screen's explanatory text from the msg bundle; its parent is smisInfoPanelBox.
	 */
	private boolean _jspx_meth_h_outputText_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
		_jspx_th_h_outputText_0.setId("smisExplainScreenText");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0
				.setValue("#{msg.smisExplainScreenText}");
		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
		if (_jspx_eval_h_outputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Top-level page-direction box with padding 5 around the explanatory text. It has no style
	 * binding, so no mode choice hides it.
	 */
	private boolean _jspx_meth_hx_panelBox_1(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
		_jspx_th_hx_panelBox_1.setPageContext(pageContext);
		_jspx_th_hx_panelBox_1.setParent(null);
		_jspx_th_hx_panelBox_1.setId("smisInfoPanelBox");
		_jspx_th_hx_panelBox_1.setLayout("pageDirection");
		_jspx_th_hx_panelBox_1.setCellpadding("5");
		int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
		if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_1.release();
			return true;
		}
		_jspx_th_hx_panelBox_1.release();
		return false;
	}

	/**
	 * Label text for the radio group, nested inside the smisMBOL1 label rather than set as the
	 * label's own value.
	 */
	private boolean _jspx_meth_h_outputText_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(pageContext);
		_jspx_th_h_outputText_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_0);
		_jspx_th_h_outputText_1.setId("smisRadioTextText");
		_jspx_th_h_outputText_1.setStyleClass("outputText");
		_jspx_th_h_outputText_1
				.setValue("#{msg.smisSelectLabelText}");
		int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
		if (_jspx_eval_h_outputText_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string4);
		}
		if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Output label whose for attribute names smisOptionsRadioGroup, the id given to the radio
	 * group in the same panel. JSF resolves that id to the group's client id to tie label and
	 * group together, so renaming either side breaks the link.
	 */
	private boolean _jspx_meth_h_outputLabel_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
		_jspx_th_h_outputLabel_0.setPageContext(pageContext);
		_jspx_th_h_outputLabel_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
		_jspx_th_h_outputLabel_0.setId("smisMBOL1");
		_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_0.setFor("smisOptionsRadioGroup");
		int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
		if (_jspx_eval_h_outputLabel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string4);
			if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_0,
					pageContext))
				return true;
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_0.release();
			return true;
		}
		_jspx_th_h_outputLabel_0.release();
		return false;
	}

	/**
	 * First radio choice. Its item value ValueDC is matched literally by toggleView, and initView
	 * looks up the element id formed from the group's client id plus ':ValueDC'. Changing this
	 * string therefore means changing both script functions.
	 */
	private boolean _jspx_meth_f_selectItem_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
		_jspx_th_f_selectItem_0.setPageContext(pageContext);
		_jspx_th_f_selectItem_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
		_jspx_th_f_selectItem_0.setId("smisSIRBDC");
		_jspx_th_f_selectItem_0.setItemValue("ValueDC");
		_jspx_th_f_selectItem_0.setItemLabel("#{msg.smisDirectRadio}");
		int _jspx_eval_f_selectItem_0 = _jspx_th_f_selectItem_0.doStartTag();
		if (_jspx_th_f_selectItem_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_0.release();
			return true;
		}
		_jspx_th_f_selectItem_0.release();
		return false;
	}

	/**
	 * Second choice, item value ValueMB. Selecting it makes toggleView show the MB grid, the MB
	 * info box and the multicast help box, and hide the other five elements it manages.
	 */
	private boolean _jspx_meth_f_selectItem_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
		_jspx_th_f_selectItem_1.setPageContext(pageContext);
		_jspx_th_f_selectItem_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
		_jspx_th_f_selectItem_1.setId("smisSIRBMB");
		_jspx_th_f_selectItem_1.setItemValue("ValueMB");
		_jspx_th_f_selectItem_1.setItemLabel("#{msg.smisMBRadio}");
		int _jspx_eval_f_selectItem_1 = _jspx_th_f_selectItem_1.doStartTag();
		if (_jspx_th_f_selectItem_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_1.release();
			return true;
		}
		_jspx_th_f_selectItem_1.release();
		return false;
	}

	/**
	 * Third choice, item value ValueProxy; toggleView shows the proxy grid, proxy info box and
	 * proxy help box for it. Items render in the order the group's body adds them: direct, MB,
	 * proxy.
	 */
	private boolean _jspx_meth_f_selectItem_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_2 = new SelectItemTag();
		_jspx_th_f_selectItem_2.setPageContext(pageContext);
		_jspx_th_f_selectItem_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
		_jspx_th_f_selectItem_2.setId("smisSIRBPX");
		_jspx_th_f_selectItem_2.setItemValue("ValueProxy");
		_jspx_th_f_selectItem_2.setItemLabel("#{msg.smisProxyRadio}");
		int _jspx_eval_f_selectItem_2 = _jspx_th_f_selectItem_2.doStartTag();
		if (_jspx_th_f_selectItem_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_2.release();
			return true;
		}
		_jspx_th_f_selectItem_2.release();
		return false;
	}

	/**
	 * Attaches an onload behavior to the radio group that calls initView. initView builds ids for
	 * the three radio inputs from the group's full client id plus ':ValueDC', ':ValueMB' and
	 * ':ValueProxy'. It checks them in that order and calls toggleView for the first one it finds
	 * checked. If none is checked, nothing is toggled and the server-rendered styles stay as they
	 * are.
	 */
	private boolean _jspx_meth_hx_behavior_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
		_jspx_th_hx_behavior_0.setPageContext(pageContext);
		_jspx_th_hx_behavior_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
		_jspx_th_hx_behavior_0.setEvent("onload");
		_jspx_th_hx_behavior_0
				.setOnActionFunction("return initView( this, event );");
		int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
		if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_0.release();
			return true;
		}
		_jspx_th_hx_behavior_0.release();
		return false;
	}

	/**
	 * Builds the mode radio group. Its value is bound to smisRadioSelection, which decides the
	 * checked item on render. The onclick handler passes value to toggleView, which compares it
	 * with ValueMB, ValueProxy and ValueDC and sets display on eight elements found by full client
	 * ids taken from bean properties. toggleView has no return statement, so the handler returns
	 * undefined; the click is not cancelled and the radio still becomes checked.
	 */
	private boolean _jspx_meth_exfaces_selectOneRadio_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
		_jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
		_jspx_th_exfaces_selectOneRadio_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
		_jspx_th_exfaces_selectOneRadio_0.setId("smisOptionsRadioGroup");
		_jspx_th_exfaces_selectOneRadio_0
				.setDisabledClass("selectOneRadio_Disabled");
		_jspx_th_exfaces_selectOneRadio_0.setStyleClass("selectOneRadio");
		_jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
		// The hidden input hiddenRadioSMIS in this same panel is bound to this property too, and
		// toggleView copies each new choice into that field.
		_jspx_th_exfaces_selectOneRadio_0
				.setValue("#{advdisckey.smisDynamicPageBean.smisRadioSelection}");
		// Example, a click on the proxy item: smisProxyGrid, smisInfoTextProxyBox and
		// smisEuaProxyPanelBox get display '' (their default), the other five get 'none', and
		// hiddenRadioSMIS receives ValueProxy. A value matching none of the three strings changes
		// no display but is still copied into the hidden field.
		_jspx_th_exfaces_selectOneRadio_0
				.setOnclick("return toggleView( this, event, value );");
		int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0
				.doStartTag();
		if (_jspx_eval_exfaces_selectOneRadio_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string4);
			if (_jspx_meth_f_selectItem_0(_jspx_th_exfaces_selectOneRadio_0,
					pageContext))
				return true;
			out.write(_jsp_string4);
			if (_jspx_meth_f_selectItem_1(_jspx_th_exfaces_selectOneRadio_0,
					pageContext))
				return true;
			out.write(_jsp_string4);
			if (_jspx_meth_f_selectItem_2(_jspx_th_exfaces_selectOneRadio_0,
					pageContext))
				return true;
			out.write(_jsp_string4);
			if (_jspx_meth_hx_behavior_0(_jspx_th_exfaces_selectOneRadio_0,
					pageContext))
				return true;
			out.write(_jsp_string3);
		}
		if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_exfaces_selectOneRadio_0.release();
			return true;
		}
		_jspx_th_exfaces_selectOneRadio_0.release();
		return false;
	}

	/**
	 * Hidden copy of the radio selection, bound to the same bean property as the group and kept
	 * out of sight with display:none. toggleView writes the chosen value into it, so what the
	 * browser submits for this field matches the last click.
	 */
	private boolean _jspx_meth_h_inputText_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
		_jspx_th_h_inputText_0.setPageContext(pageContext);
		_jspx_th_h_inputText_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
		_jspx_th_h_inputText_0.setId("hiddenRadioSMIS");
		_jspx_th_h_inputText_0.setStyle("display:none");
		_jspx_th_h_inputText_0
				.setValue("#{advdisckey.smisDynamicPageBean.smisRadioSelection}");
		int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
		if (_jspx_eval_h_inputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_0.release();
			return true;
		}
		_jspx_th_h_inputText_0.release();
		return false;
	}

	/**
	 * Top-level radio panel. It holds the label, then the radio group with its items and onload
	 * behavior, then the hidden selection field, each with this box as parent. A SKIP_PAGE from
	 * any of them ends this method before its own doEndTag.
	 */
	private boolean _jspx_meth_hx_panelBox_2(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
		_jspx_th_hx_panelBox_2.setPageContext(pageContext);
		_jspx_th_hx_panelBox_2.setParent(null);
		_jspx_th_hx_panelBox_2.setId("smisRadioPanelBox");
		_jspx_th_hx_panelBox_2.setLayout("pageDirection");
		_jspx_th_hx_panelBox_2.setCellpadding("5");
		int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
		if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string6);
			if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_2, pageContext))
				return true;
			out.write(_jsp_string3);
			if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_2,
					pageContext))
				return true;
			out.write(_jsp_string6);
			out.write(_jsp_string3);
			if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_2, pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_2.release();
			return true;
		}
		_jspx_th_hx_panelBox_2.release();
		return false;
	}

	/**
	 * Direct-mode explanation text from the msg bundle.
	 */
	private boolean _jspx_meth_h_outputText_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
		_jspx_th_h_outputText_2.setPageContext(pageContext);
		_jspx_th_h_outputText_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
		_jspx_th_h_outputText_2.setId("smisInfoTextDCText");
		_jspx_th_h_outputText_2.setStyleClass("outputText");
		_jspx_th_h_outputText_2
				.setValue("#{msg.smisExplainDirectText}");
		int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
		if (_jspx_eval_h_outputText_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_2.release();
			return true;
		}
		_jspx_th_h_outputText_2.release();
		return false;
	}

	/**
	 * Direct info box. Its style is the bean's directStyle, the same expression smisDirectGrid
	 * uses, so info box and input grid first appear in the same state. After load, toggleView
	 * shows it only for ValueDC.
	 */
	private boolean _jspx_meth_hx_panelBox_3(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
		_jspx_th_hx_panelBox_3.setPageContext(pageContext);
		_jspx_th_hx_panelBox_3.setParent(null);
		_jspx_th_hx_panelBox_3.setId("smisInfoTextDCBox");
		_jspx_th_hx_panelBox_3
				.setStyle("#{advdisckey.smisDynamicPageBean.directStyle}");
		_jspx_th_hx_panelBox_3.setLayout("pageDirection");
		_jspx_th_hx_panelBox_3.setCellpadding("5");
		int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
		if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
			if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_3, pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_3.release();
			return true;
		}
		_jspx_th_hx_panelBox_3.release();
		return false;
	}

	/**
	 * MB explanation text from the msg bundle.
	 */
	private boolean _jspx_meth_h_outputText_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
		_jspx_th_h_outputText_3.setPageContext(pageContext);
		_jspx_th_h_outputText_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);
		_jspx_th_h_outputText_3.setId("smisInfoTextMBText");
		_jspx_th_h_outputText_3.setStyleClass("outputText");
		_jspx_th_h_outputText_3
				.setValue("#{msg.smisExplainMBText}");
		int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
		if (_jspx_eval_h_outputText_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_3.release();
			return true;
		}
		_jspx_th_h_outputText_3.release();
		return false;
	}

	/**
	 * MB info box styled by multicastStyle, like smisMBGrid; toggleView shows it only for ValueMB.
	 */
	private boolean _jspx_meth_hx_panelBox_4(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
		_jspx_th_hx_panelBox_4.setPageContext(pageContext);
		_jspx_th_hx_panelBox_4.setParent(null);
		_jspx_th_hx_panelBox_4.setId("smisInfoTextMBBox");
		_jspx_th_hx_panelBox_4
				.setStyle("#{advdisckey.smisDynamicPageBean.multicastStyle}");
		_jspx_th_hx_panelBox_4.setLayout("pageDirection");
		_jspx_th_hx_panelBox_4.setCellpadding("5");
		int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
		if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
			if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_4, pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_4.release();
			return true;
		}
		_jspx_th_hx_panelBox_4.release();
		return false;
	}

	/**
	 * Help icon ahead of the multicast link. The URL expression puts the request's context path in
	 * front, so the image path resolves under the deployed web application rather than the server
	 * root.
	 */
	private boolean _jspx_meth_h_graphicImage_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
		_jspx_th_h_graphicImage_0.setPageContext(pageContext);
		_jspx_th_h_graphicImage_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
		_jspx_th_h_graphicImage_0.setId("eua_mb_graphic_id");
		_jspx_th_h_graphicImage_0.setStyleClass("graphicImage");
		_jspx_th_h_graphicImage_0
				.setUrl("#{facesContext.externalContext.request.contextPath}/images/HelpIcon.gif");
		int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0
				.doStartTag();
		if (_jspx_th_h_graphicImage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_graphicImage_0.release();
			return true;
		}
		_jspx_th_h_graphicImage_0.release();
		return false;
	}

	/**
	 * Text of the multicast help link. It sets no style class and has no body, so no template text
	 * is written for it.
	 */
	private boolean _jspx_meth_h_outputText_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(pageContext);
		_jspx_th_h_outputText_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_outputLinkEx_0);
		_jspx_th_h_outputText_4.setId("mbcastEUAtext");
		_jspx_th_h_outputText_4.setValue("#{msg.smisMulticastBroadcastEUALink}");
		int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
		if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}

	/**
	 * Behavior on the link's onclick event, with action string CLICK;STOP and target
	 * mbcastEUAtext_button. That target is the id of the hidden submit button in the same box, so
	 * the two ids must stay identical for the link to reach that button.
	 */
	private boolean _jspx_meth_hx_behavior_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
		_jspx_th_hx_behavior_1.setPageContext(pageContext);
		_jspx_th_hx_behavior_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_outputLinkEx_0);
		_jspx_th_hx_behavior_1.setId("mbcastEUAtext_beh");
		_jspx_th_hx_behavior_1.setBehaviorAction("CLICK;STOP");
		_jspx_th_hx_behavior_1.setTargetAction("mbcastEUAtext_button");
		_jspx_th_hx_behavior_1.setEvent("onclick");
		int _jspx_eval_hx_behavior_1 = _jspx_th_hx_behavior_1.doStartTag();
		if (_jspx_th_hx_behavior_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_1.release();
			return true;
		}
		_jspx_th_hx_behavior_1.release();
		return false;
	}

	/**
	 * Visible multicast help link. No URL is set on it; its onclick behavior is what connects it
	 * to the hidden button. Its body holds the text first and then the behavior.
	 */
	private boolean _jspx_meth_hx_outputLinkEx_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLinkExTag _jspx_th_hx_outputLinkEx_0 = new OutputLinkExTag();
		_jspx_th_hx_outputLinkEx_0.setPageContext(pageContext);
		_jspx_th_hx_outputLinkEx_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
		_jspx_th_hx_outputLinkEx_0.setId("mbcastEUAlink");
		_jspx_th_hx_outputLinkEx_0.setStyleClass("outputLink");
		int _jspx_eval_hx_outputLinkEx_0 = _jspx_th_hx_outputLinkEx_0
				.doStartTag();
		if (_jspx_eval_hx_outputLinkEx_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_4(_jspx_th_hx_outputLinkEx_0,
					pageContext))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_hx_behavior_1(_jspx_th_hx_outputLinkEx_0,
					pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_hx_outputLinkEx_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_outputLinkEx_0.release();
			return true;
		}
		_jspx_th_hx_outputLinkEx_0.release();
		return false;
	}

	/**
	 * Behavior on the hidden button's onclick event with action GET;STOP. Its target comes from
	 * the bean's helpLinkTargetAction, which both help buttons on the page share.
	 */
	private boolean _jspx_meth_hx_behavior_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_2 = new BehaviorTag();
		_jspx_th_hx_behavior_2.setPageContext(pageContext);
		_jspx_th_hx_behavior_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_0);
		_jspx_th_hx_behavior_2.setId("mbcastEUAtext_button_beh");
		_jspx_th_hx_behavior_2.setBehaviorAction("GET;STOP");
		_jspx_th_hx_behavior_2
				.setTargetAction("#{advdisckey.smisDynamicPageBean.helpLinkTargetAction}");
		_jspx_th_hx_behavior_2.setEvent("onclick");
		int _jspx_eval_hx_behavior_2 = _jspx_th_hx_behavior_2.doStartTag();
		if (_jspx_th_hx_behavior_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_2.release();
			return true;
		}
		_jspx_th_hx_behavior_2.release();
		return false;
	}

	/**
	 * Hidden submit button (display:none) that the link's behavior targets by id. Its action
	 * listener, learnMoreMulticastBroadcast, sits under advdiscactionkey, a different root name
	 * from the advdisckey used for values elsewhere.
	 */
	private boolean _jspx_meth_hx_commandExButton_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_0.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
		_jspx_th_hx_commandExButton_0.setType("submit");
		_jspx_th_hx_commandExButton_0.setStyle("display:none");
		_jspx_th_hx_commandExButton_0.setId("mbcastEUAtext_button");
		_jspx_th_hx_commandExButton_0
				.setActionListener("#{advdiscactionkey.smisDynamicPageBean.learnMoreMulticastBroadcast}");
		int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0
				.doStartTag();
		if (_jspx_eval_hx_commandExButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_hx_behavior_2(_jspx_th_hx_commandExButton_0,
					pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_0.release();
			return true;
		}
		_jspx_th_hx_commandExButton_0.release();
		return false;
	}

	/**
	 * Line-direction box holding the icon, link and hidden button for the multicast help. Its
	 * style is euaMBcastStyle, and toggleView shows it only when ValueMB is chosen.
	 */
	private boolean _jspx_meth_hx_panelBox_5(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
		_jspx_th_hx_panelBox_5.setPageContext(pageContext);
		_jspx_th_hx_panelBox_5.setParent(null);
		_jspx_th_hx_panelBox_5.setId("euaMBcastPanelBox");
		_jspx_th_hx_panelBox_5
				.setStyle("#{advdisckey.smisDynamicPageBean.euaMBcastStyle}");
		_jspx_th_hx_panelBox_5.setLayout("lineDirection");
		int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
		if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string8);
			if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_5, pageContext))
				return true;
			out.write(_jsp_string8);
			if (_jspx_meth_hx_outputLinkEx_0(_jspx_th_hx_panelBox_5, pageContext))
				return true;
			out.write(_jsp_string8);
			if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_5,
					pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_5.release();
			return true;
		}
		_jspx_th_hx_panelBox_5.release();
		return false;
	}

	/**
	 * Proxy explanation text from the msg bundle.
	 */
	private boolean _jspx_meth_h_outputText_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(pageContext);
		_jspx_th_h_outputText_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);
		_jspx_th_h_outputText_5.setId("smisInfoTextProxyText");
		_jspx_th_h_outputText_5.setStyleClass("outputText");
		_jspx_th_h_outputText_5
				.setValue("#{msg.smisExplainProxyText}");
		int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
		if (_jspx_eval_h_outputText_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Proxy info box styled by proxyStyle, as smisProxyGrid is; toggleView shows it only for
	 * ValueProxy.
	 */
	private boolean _jspx_meth_hx_panelBox_6(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
		_jspx_th_hx_panelBox_6.setPageContext(pageContext);
		_jspx_th_hx_panelBox_6.setParent(null);
		_jspx_th_hx_panelBox_6.setId("smisInfoTextProxyBox");
		_jspx_th_hx_panelBox_6
				.setStyle("#{advdisckey.smisDynamicPageBean.proxyStyle}");
		_jspx_th_hx_panelBox_6.setLayout("pageDirection");
		_jspx_th_hx_panelBox_6.setCellpadding("5");
		int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
		if (_jspx_eval_hx_panelBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
			if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_panelBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_6.release();
			return true;
		}
		_jspx_th_hx_panelBox_6.release();
		return false;
	}

	/**
	 * Help icon for the proxy link, using the same context-relative image path as the multicast
	 * icon.
	 */
	private boolean _jspx_meth_h_graphicImage_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		GraphicImageTag _jspx_th_h_graphicImage_1 = new GraphicImageTag();
		_jspx_th_h_graphicImage_1.setPageContext(pageContext);
		_jspx_th_h_graphicImage_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
		_jspx_th_h_graphicImage_1.setId("eua_proxy_graphic_id");
		_jspx_th_h_graphicImage_1.setStyleClass("graphicImage");
		_jspx_th_h_graphicImage_1
				.setUrl("#{facesContext.externalContext.request.contextPath}/images/HelpIcon.gif");
		int _jspx_eval_h_graphicImage_1 = _jspx_th_h_graphicImage_1
				.doStartTag();
		if (_jspx_th_h_graphicImage_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_graphicImage_1.release();
			return true;
		}
		_jspx_th_h_graphicImage_1.release();
		return false;
	}

	/**
	 * Text of the proxy help link, from smisProxyEUALink.
	 */
	private boolean _jspx_meth_h_outputText_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
		_jspx_th_h_outputText_6.setPageContext(pageContext);
		_jspx_th_h_outputText_6
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_outputLinkEx_1);
		_jspx_th_h_outputText_6.setId("proxyEUAtext");
		_jspx_th_h_outputText_6.setValue("#{msg.smisProxyEUALink}");
		int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
		if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_6.release();
			return true;
		}
		_jspx_th_h_outputText_6.release();
		return false;
	}

	/**
	 * Same link-to-button behavior as the multicast one. Its target is proxyEUAtext_button, the
	 * hidden button declared in the same proxy help box.
	 */
	private boolean _jspx_meth_hx_behavior_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_3 = new BehaviorTag();
		_jspx_th_hx_behavior_3.setPageContext(pageContext);
		_jspx_th_hx_behavior_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_outputLinkEx_1);
		_jspx_th_hx_behavior_3.setId("proxyEUAtext_beh");
		_jspx_th_hx_behavior_3.setBehaviorAction("CLICK;STOP");
		_jspx_th_hx_behavior_3.setTargetAction("proxyEUAtext_button");
		_jspx_th_hx_behavior_3.setEvent("onclick");
		int _jspx_eval_hx_behavior_3 = _jspx_th_hx_behavior_3.doStartTag();
		if (_jspx_th_hx_behavior_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_3.release();
			return true;
		}
		_jspx_th_hx_behavior_3.release();
		return false;
	}

	/**
	 * Visible proxy help link. It follows the multicast link's layout, with proxy ids throughout.
	 */
	private boolean _jspx_meth_hx_outputLinkEx_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLinkExTag _jspx_th_hx_outputLinkEx_1 = new OutputLinkExTag();
		_jspx_th_hx_outputLinkEx_1.setPageContext(pageContext);
		_jspx_th_hx_outputLinkEx_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
		_jspx_th_hx_outputLinkEx_1.setId("proxyEUAlink");
		_jspx_th_hx_outputLinkEx_1.setStyleClass("outputLink");
		int _jspx_eval_hx_outputLinkEx_1 = _jspx_th_hx_outputLinkEx_1
				.doStartTag();
		if (_jspx_eval_hx_outputLinkEx_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_6(_jspx_th_hx_outputLinkEx_1,
					pageContext))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_hx_behavior_3(_jspx_th_hx_outputLinkEx_1,
					pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_hx_outputLinkEx_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_outputLinkEx_1.release();
			return true;
		}
		_jspx_th_hx_outputLinkEx_1.release();
		return false;
	}

	/**
	 * GET;STOP behavior on the hidden proxy button, sharing helpLinkTargetAction with the
	 * multicast button.
	 */
	private boolean _jspx_meth_hx_behavior_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_4 = new BehaviorTag();
		_jspx_th_hx_behavior_4.setPageContext(pageContext);
		_jspx_th_hx_behavior_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_1);
		_jspx_th_hx_behavior_4.setId("proxyEUAtext_button_beh");
		_jspx_th_hx_behavior_4.setBehaviorAction("GET;STOP");
		_jspx_th_hx_behavior_4
				.setTargetAction("#{advdisckey.smisDynamicPageBean.helpLinkTargetAction}");
		_jspx_th_hx_behavior_4.setEvent("onclick");
		int _jspx_eval_hx_behavior_4 = _jspx_th_hx_behavior_4.doStartTag();
		if (_jspx_th_hx_behavior_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_4.release();
			return true;
		}
		_jspx_th_hx_behavior_4.release();
		return false;
	}

	/**
	 * Hidden submit button for the proxy help; its action listener calls learnMoreProxy under
	 * advdiscactionkey.
	 */
	private boolean _jspx_meth_hx_commandExButton_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_1.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
		_jspx_th_hx_commandExButton_1.setType("submit");
		_jspx_th_hx_commandExButton_1.setStyle("display:none");
		_jspx_th_hx_commandExButton_1.setId("proxyEUAtext_button");
		_jspx_th_hx_commandExButton_1
				.setActionListener("#{advdiscactionkey.smisDynamicPageBean.learnMoreProxy}");
		int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1
				.doStartTag();
		if (_jspx_eval_hx_commandExButton_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_hx_behavior_4(_jspx_th_hx_commandExButton_1,
					pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_1.release();
			return true;
		}
		_jspx_th_hx_commandExButton_1.release();
		return false;
	}

	/**
	 * Proxy help box styled by euaProxyStyle; toggleView hides it for ValueMB and ValueDC.
	 */
	private boolean _jspx_meth_hx_panelBox_7(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
		_jspx_th_hx_panelBox_7.setPageContext(pageContext);
		_jspx_th_hx_panelBox_7.setParent(null);
		_jspx_th_hx_panelBox_7.setId("euaProxyPanelBox");
		_jspx_th_hx_panelBox_7
				.setStyle("#{advdisckey.smisDynamicPageBean.euaProxyStyle}");
		_jspx_th_hx_panelBox_7.setLayout("lineDirection");
		int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
		if (_jspx_eval_hx_panelBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string8);
			if (_jspx_meth_h_graphicImage_1(_jspx_th_hx_panelBox_7, pageContext))
				return true;
			out.write(_jsp_string8);
			if (_jspx_meth_hx_outputLinkEx_1(_jspx_th_hx_panelBox_7, pageContext))
				return true;
			out.write(_jsp_string8);
			if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_7,
					pageContext))
				return true;
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_panelBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_7.release();
			return true;
		}
		_jspx_th_hx_panelBox_7.release();
		return false;
	}

	/**
	 * Separator component between the selection area and the mode grids. When its body is
	 * evaluated, the body is only a line break.
	 */
	private boolean _jspx_meth_hx_outputSeparator_0(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputSeparatorTag _jspx_th_hx_outputSeparator_0 = new OutputSeparatorTag();
		_jspx_th_hx_outputSeparator_0.setPageContext(pageContext);
		_jspx_th_hx_outputSeparator_0.setParent(null);
		_jspx_th_hx_outputSeparator_0.setId("smisMainPanelSeparator");
		int _jspx_eval_hx_outputSeparator_0 = _jspx_th_hx_outputSeparator_0
				.doStartTag();
		if (_jspx_eval_hx_outputSeparator_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string1);
		}
		if (_jspx_th_hx_outputSeparator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_outputSeparator_0.release();
			return true;
		}
		_jspx_th_hx_outputSeparator_0.release();
		return false;
	}

	/**
	 * Required-field note at the top of the direct grid.
	 */
	private boolean _jspx_meth_h_outputText_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
		_jspx_th_h_outputText_7.setPageContext(pageContext);
		_jspx_th_h_outputText_7
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
		_jspx_th_h_outputText_7.setId("smisDCRequiredText");
		_jspx_th_h_outputText_7.setStyleClass("outputText");
		_jspx_th_h_outputText_7
				.setValue("#{msg.smisRequiredFieldText}");
		int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
		if (_jspx_eval_h_outputText_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string4);
		}
		if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_7.release();
			return true;
		}
		_jspx_th_h_outputText_7.release();
		return false;
	}

	/**
	 * One-column grid with padding 5 that holds only the required-field note.
	 */
	private boolean _jspx_meth_h_panelGrid_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
		_jspx_th_h_panelGrid_2.setPageContext(pageContext);
		_jspx_th_h_panelGrid_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
		_jspx_th_h_panelGrid_2.setId("smisDCRequiredGrid");
		_jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_2.setCellpadding("5");
		_jspx_th_h_panelGrid_2.setColumns("1");
		int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
		if (_jspx_eval_h_panelGrid_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string4);
			if (_jspx_meth_h_outputText_7(_jspx_th_h_panelGrid_2, pageContext))
				return true;
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_panelGrid_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_2.release();
			return true;
		}
		_jspx_th_h_panelGrid_2.release();
		return false;
	}

	/**
	 * Hardware type label text from the msg bundle.
	 */
	private boolean _jspx_meth_h_outputText_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
		_jspx_th_h_outputText_8.setPageContext(pageContext);
		_jspx_th_h_outputText_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_1);
		_jspx_th_h_outputText_8.setId("smisDCHardwareText");
		_jspx_th_h_outputText_8.setStyleClass("outputText");
		_jspx_th_h_outputText_8
				.setValue("#{msg.smisDirectHardwareTypeText}");
		int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
		if (_jspx_eval_h_outputText_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_8.release();
			return true;
		}
		_jspx_th_h_outputText_8.release();
		return false;
	}

	/**
	 * Label tied to smisDCHardwareComboBox, the id of the hardware menu in the same grid.
	 */
	private boolean _jspx_meth_h_outputLabel_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
		_jspx_th_h_outputLabel_1.setPageContext(pageContext);
		_jspx_th_h_outputLabel_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_outputLabel_1.setId("smisDCOL1");
		_jspx_th_h_outputLabel_1.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_1.setFor("smisDCHardwareComboBox");
		int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
		if (_jspx_eval_h_outputLabel_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			if (_jspx_meth_h_outputText_8(_jspx_th_h_outputLabel_1,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_1.release();
			return true;
		}
		_jspx_th_h_outputLabel_1.release();
		return false;
	}

	/**
	 * The hardware menu's options come from directHardwareTypes on the bean; an empty collection
	 * gives a menu with no choices.
	 */
	private boolean _jspx_meth_f_selectItems_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
		_jspx_th_f_selectItems_0.setPageContext(pageContext);
		_jspx_th_f_selectItems_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);
		_jspx_th_f_selectItems_0.setId("smisSIDCHw");
		_jspx_th_f_selectItems_0
				.setValue("#{advdisckey.smisDynamicPageBean.directHardwareTypes}");
		int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
		if (_jspx_th_f_selectItems_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_0.release();
			return true;
		}
		_jspx_th_f_selectItems_0.release();
		return false;
	}

	/**
	 * Hardware type menu bound to directSelectedHardwareType. On change it calls
	 * hardwareTypeChanged, which passes the new value to setSelectedProtocol. For RSSM that
	 * function sets the protocol menu to the bean's httpProtocolValue, fills the port through
	 * setDirectPortValueForProtocol('http'), and disables the protocol menu. For any other value
	 * it only re-enables the protocol menu and leaves protocol and port as they were.
	 */
	private boolean _jspx_meth_h_selectOneMenu_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
		_jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
		_jspx_th_h_selectOneMenu_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_3);
		_jspx_th_h_selectOneMenu_0.setId("smisDCHardwareComboBox");
		_jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
		_jspx_th_h_selectOneMenu_0
				.setTitle("#{msg.smisDirectHardwareTypeTitle}");
		_jspx_th_h_selectOneMenu_0
				.setOnchange("return hardwareTypeChanged( this, event, value);");
		_jspx_th_h_selectOneMenu_0
				.setValue("#{advdisckey.smisDynamicPageBean.directSelectedHardwareType}");
		int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0
				.doStartTag();
		if (_jspx_eval_h_selectOneMenu_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_0,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_selectOneMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_selectOneMenu_0.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_0.release();
		return false;
	}

	/**
	 * One-column grid that stacks the hardware label above the hardware menu.
	 */
	private boolean _jspx_meth_h_panelGrid_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
		_jspx_th_h_panelGrid_3.setPageContext(pageContext);
		_jspx_th_h_panelGrid_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
		_jspx_th_h_panelGrid_3.setId("smisDCHardwareTypeGrid");
		_jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_3.setColumns("1");
		int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
		if (_jspx_eval_h_panelGrid_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string13);
			if (_jspx_meth_h_outputLabel_1(_jspx_th_h_panelGrid_3, pageContext))
				return true;
			out.write(_jsp_string13);
			if (_jspx_meth_h_selectOneMenu_0(_jspx_th_h_panelGrid_3,
					pageContext))
				return true;
			out.write(_jsp_string4);
		}
		if (_jspx_th_h_panelGrid_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_3.release();
			return true;
		}
		_jspx_th_h_panelGrid_3.release();
		return false;
	}

	/**
	 * Protocol label text from the msg bundle.
	 */
	private boolean _jspx_meth_h_outputText_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
		_jspx_th_h_outputText_9.setPageContext(pageContext);
		_jspx_th_h_outputText_9
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_2);
		_jspx_th_h_outputText_9.setId("smisDCProtocolsText");
		_jspx_th_h_outputText_9.setStyleClass("outputText");
		_jspx_th_h_outputText_9
				.setValue("#{msg.smisDirectProtocolsText}");
		int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
		if (_jspx_eval_h_outputText_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_9.release();
			return true;
		}
		_jspx_th_h_outputText_9.release();
		return false;
	}

	/**
	 * Label tied to smisDCProtocolsComboBox.
	 */
	private boolean _jspx_meth_h_outputLabel_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_2 = new OutputLabelTag();
		_jspx_th_h_outputLabel_2.setPageContext(pageContext);
		_jspx_th_h_outputLabel_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
		_jspx_th_h_outputLabel_2.setId("smisDCOL2");
		_jspx_th_h_outputLabel_2.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_2.setFor("smisDCProtocolsComboBox");
		int _jspx_eval_h_outputLabel_2 = _jspx_th_h_outputLabel_2.doStartTag();
		if (_jspx_eval_h_outputLabel_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			if (_jspx_meth_h_outputText_9(_jspx_th_h_outputLabel_2,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_outputLabel_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_2.release();
			return true;
		}
		_jspx_th_h_outputLabel_2.release();
		return false;
	}

	/**
	 * Protocol choices come from directProtocols on the bean.
	 */
	private boolean _jspx_meth_f_selectItems_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
		_jspx_th_f_selectItems_1.setPageContext(pageContext);
		_jspx_th_f_selectItems_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_1);
		_jspx_th_f_selectItems_1.setId("smisSIDCProt");
		_jspx_th_f_selectItems_1
				.setValue("#{advdisckey.smisDynamicPageBean.directProtocols}");
		int _jspx_eval_f_selectItems_1 = _jspx_th_f_selectItems_1.doStartTag();
		if (_jspx_th_f_selectItems_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_1.release();
			return true;
		}
		_jspx_th_f_selectItems_1.release();
		return false;
	}

	/**
	 * Protocol menu bound to directSelectedProtocol; it renders disabled when
	 * smisDCProtocolsComboBoxDisabled is true. On change, protocolChanged calls
	 * setDirectPortValueForProtocol with the new value. The value 'https' puts
	 * directHttpsPortDefault into the port field, and any other value puts directHttpPortDefault
	 * there. Either way the protocol is also copied into the hidden protocol field.
	 */
	private boolean _jspx_meth_h_selectOneMenu_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new SelectOneMenuTag();
		_jspx_th_h_selectOneMenu_1.setPageContext(pageContext);
		_jspx_th_h_selectOneMenu_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
		_jspx_th_h_selectOneMenu_1.setId("smisDCProtocolsComboBox");
		_jspx_th_h_selectOneMenu_1.setStyleClass("selectOneMenu");
		_jspx_th_h_selectOneMenu_1
				.setDisabled("#{advdisckey.smisDynamicPageBean.smisDCProtocolsComboBoxDisabled}");
		_jspx_th_h_selectOneMenu_1
				.setTitle("#{msg.smisDirectProtocolsTitle}");
		_jspx_th_h_selectOneMenu_1
				.setOnchange("return protocolChanged( this, event, value );");
		_jspx_th_h_selectOneMenu_1
				.setValue("#{advdisckey.smisDynamicPageBean.directSelectedProtocol}");
		int _jspx_eval_h_selectOneMenu_1 = _jspx_th_h_selectOneMenu_1
				.doStartTag();
		if (_jspx_eval_h_selectOneMenu_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneMenu_1,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_selectOneMenu_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_selectOneMenu_1.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_1.release();
		return false;
	}

	/**
	 * Hidden field bound to the same directSelectedProtocol property. Browsers do not submit
	 * disabled form controls, so while the protocol menu is disabled, as after choosing RSSM, this
	 * field still carries a protocol value in the submitted form. setDirectPortValueForProtocol
	 * keeps it equal to the chosen protocol.
	 */
	private boolean _jspx_meth_h_inputText_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
		_jspx_th_h_inputText_1.setPageContext(pageContext);
		_jspx_th_h_inputText_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
		_jspx_th_h_inputText_1.setId("hiddenSelectOneMenuProtocolsComboBox");
		_jspx_th_h_inputText_1.setStyle("display:none");
		_jspx_th_h_inputText_1
				.setValue("#{advdisckey.smisDynamicPageBean.directSelectedProtocol}");
		int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
		if (_jspx_eval_h_inputText_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string17);
		}
		if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_1.release();
			return true;
		}
		_jspx_th_h_inputText_1.release();
		return false;
	}

	/**
	 * Protocol grid: label, menu, then the hidden protocol field, in that order.
	 */
	private boolean _jspx_meth_h_panelGrid_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
		_jspx_th_h_panelGrid_4.setPageContext(pageContext);
		_jspx_th_h_panelGrid_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
		_jspx_th_h_panelGrid_4.setId("smisDCProtocolsGrid");
		_jspx_th_h_panelGrid_4.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_4.setColumns("1");
		int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
		if (_jspx_eval_h_panelGrid_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string13);
			if (_jspx_meth_h_outputLabel_2(_jspx_th_h_panelGrid_4, pageContext))
				return true;
			out.write(_jsp_string13);
			if (_jspx_meth_h_selectOneMenu_1(_jspx_th_h_panelGrid_4,
					pageContext))
				return true;
			out.write(_jsp_string16);
			out.write(_jsp_string17);
			if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_4, pageContext))
				return true;
			out.write(_jsp_string4);
		}
		if (_jspx_th_h_panelGrid_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_4.release();
			return true;
		}
		_jspx_th_h_panelGrid_4.release();
		return false;
	}

	/**
	 * The IP address label text comes from the bean's directIPAddressText rather than the msg
	 * bundle, so the bean supplies this wording.
	 */
	private boolean _jspx_meth_h_outputText_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
		_jspx_th_h_outputText_10.setPageContext(pageContext);
		_jspx_th_h_outputText_10
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_3);
		_jspx_th_h_outputText_10.setId("smisDCIPText");
		_jspx_th_h_outputText_10.setStyleClass("outputText");
		_jspx_th_h_outputText_10
				.setValue("#{advdisckey.smisDynamicPageBean.directIPAddressText}");
		int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
		if (_jspx_eval_h_outputText_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_outputText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_10.release();
			return true;
		}
		_jspx_th_h_outputText_10.release();
		return false;
	}

	/**
	 * Label tied to smisDCIPInputText.
	 */
	private boolean _jspx_meth_h_outputLabel_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_5,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_3 = new OutputLabelTag();
		_jspx_th_h_outputLabel_3.setPageContext(pageContext);
		_jspx_th_h_outputLabel_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_5);
		_jspx_th_h_outputLabel_3.setId("smisDCOL3");
		_jspx_th_h_outputLabel_3.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_3.setFor("smisDCIPInputText");
		int _jspx_eval_h_outputLabel_3 = _jspx_th_h_outputLabel_3.doStartTag();
		if (_jspx_eval_h_outputLabel_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			if (_jspx_meth_h_outputText_10(_jspx_th_h_outputLabel_3,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_outputLabel_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_3.release();
			return true;
		}
		_jspx_th_h_outputLabel_3.release();
		return false;
	}

	/**
	 * Address field, 300px wide, bound to directIPAddress. With required set to false, JSF's
	 * required check does not reject an empty value.
	 */
	private boolean _jspx_meth_h_inputText_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_5,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
		_jspx_th_h_inputText_2.setPageContext(pageContext);
		_jspx_th_h_inputText_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_5);
		_jspx_th_h_inputText_2.setId("smisDCIPInputText");
		_jspx_th_h_inputText_2.setStyleClass("inputText");
		_jspx_th_h_inputText_2.setStyle("width:300px");
		_jspx_th_h_inputText_2.setRequired("false");
		_jspx_th_h_inputText_2.setTitle("#{msg.smisDirectIPAddressTitle}");
		_jspx_th_h_inputText_2
				.setValue("#{advdisckey.smisDynamicPageBean.directIPAddress}");
		int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
		if (_jspx_eval_h_inputText_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_inputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_2.release();
			return true;
		}
		_jspx_th_h_inputText_2.release();
		return false;
	}

	/**
	 * One-column grid stacking the address label above the address field.
	 */
	private boolean _jspx_meth_h_panelGrid_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_5 = new PanelGridTag();
		_jspx_th_h_panelGrid_5.setPageContext(pageContext);
		_jspx_th_h_panelGrid_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
		_jspx_th_h_panelGrid_5.setId("smisDCGridIPAddress");
		_jspx_th_h_panelGrid_5.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_5.setColumns("1");
		int _jspx_eval_h_panelGrid_5 = _jspx_th_h_panelGrid_5.doStartTag();
		if (_jspx_eval_h_panelGrid_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string13);
			if (_jspx_meth_h_outputLabel_3(_jspx_th_h_panelGrid_5, pageContext))
				return true;
			out.write(_jsp_string13);
			if (_jspx_meth_h_inputText_2(_jspx_th_h_panelGrid_5, pageContext))
				return true;
			out.write(_jsp_string4);
		}
		if (_jspx_th_h_panelGrid_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_5.release();
			return true;
		}
		_jspx_th_h_panelGrid_5.release();
		return false;
	}

	/**
	 * Port label text, also taken from the bean (directPortText).
	 */
	private boolean _jspx_meth_h_outputText_11(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
		_jspx_th_h_outputText_11.setPageContext(pageContext);
		_jspx_th_h_outputText_11
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_4);
		_jspx_th_h_outputText_11.setId("smisDCPortText");
		_jspx_th_h_outputText_11.setStyleClass("outputText");
		_jspx_th_h_outputText_11
				.setValue("#{advdisckey.smisDynamicPageBean.directPortText}");
		int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
		if (_jspx_eval_h_outputText_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_outputText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_11.release();
			return true;
		}
		_jspx_th_h_outputText_11.release();
		return false;
	}

	/**
	 * Label tied to smisDCPortInputText.
	 */
	private boolean _jspx_meth_h_outputLabel_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_4 = new OutputLabelTag();
		_jspx_th_h_outputLabel_4.setPageContext(pageContext);
		_jspx_th_h_outputLabel_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_6);
		_jspx_th_h_outputLabel_4.setId("smisDCOL4");
		_jspx_th_h_outputLabel_4.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_4.setFor("smisDCPortInputText");
		int _jspx_eval_h_outputLabel_4 = _jspx_th_h_outputLabel_4.doStartTag();
		if (_jspx_eval_h_outputLabel_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			if (_jspx_meth_h_outputText_11(_jspx_th_h_outputLabel_4,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_outputLabel_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_4.release();
			return true;
		}
		_jspx_th_h_outputLabel_4.release();
		return false;
	}

	/**
	 * Port field bound to directPort and not required. The page script overwrites its content
	 * whenever the protocol changes or RSSM is chosen, so a port typed by hand is replaced on such
	 * a change.
	 */
	private boolean _jspx_meth_h_inputText_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_3 = new InputTextTag();
		_jspx_th_h_inputText_3.setPageContext(pageContext);
		_jspx_th_h_inputText_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_6);
		_jspx_th_h_inputText_3.setId("smisDCPortInputText");
		_jspx_th_h_inputText_3.setStyleClass("inputText");
		_jspx_th_h_inputText_3.setRequired("false");
		_jspx_th_h_inputText_3.setTitle("#{msg.smisDirectPortTitle}");
		_jspx_th_h_inputText_3
				.setValue("#{advdisckey.smisDynamicPageBean.directPort}");
		int _jspx_eval_h_inputText_3 = _jspx_th_h_inputText_3.doStartTag();
		if (_jspx_eval_h_inputText_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_inputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_3.release();
			return true;
		}
		_jspx_th_h_inputText_3.release();
		return false;
	}

	/**
	 * One-column grid stacking the port label above the port field.
	 */
	private boolean _jspx_meth_h_panelGrid_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_6 = new PanelGridTag();
		_jspx_th_h_panelGrid_6.setPageContext(pageContext);
		_jspx_th_h_panelGrid_6
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
		_jspx_th_h_panelGrid_6.setId("smisDCGridPort");
		_jspx_th_h_panelGrid_6.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_6.setColumns("1");
		int _jspx_eval_h_panelGrid_6 = _jspx_th_h_panelGrid_6.doStartTag();
		if (_jspx_eval_h_panelGrid_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string13);
			if (_jspx_meth_h_outputLabel_4(_jspx_th_h_panelGrid_6, pageContext))
				return true;
			out.write(_jsp_string13);
			if (_jspx_meth_h_inputText_3(_jspx_th_h_panelGrid_6, pageContext))
				return true;
			out.write(_jsp_string4);
		}
		if (_jspx_th_h_panelGrid_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_6.release();
			return true;
		}
		_jspx_th_h_panelGrid_6.release();
		return false;
	}

	/**
	 * Page-direction box with padding 3 that holds the four direct grids in order: hardware type,
	 * protocol, IP address, port.
	 */
	private boolean _jspx_meth_hx_panelBox_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
		_jspx_th_hx_panelBox_8.setPageContext(pageContext);
		_jspx_th_hx_panelBox_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
		_jspx_th_hx_panelBox_8.setId("smisDDBox");
		_jspx_th_hx_panelBox_8.setCellpadding("3");
		_jspx_th_hx_panelBox_8.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
		if (_jspx_eval_hx_panelBox_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string12);
			if (_jspx_meth_h_panelGrid_3(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string12);
			if (_jspx_meth_h_panelGrid_4(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string12);
			if (_jspx_meth_h_panelGrid_5(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string12);
			if (_jspx_meth_h_panelGrid_6(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string18);
		}
		if (_jspx_th_hx_panelBox_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_8.release();
			return true;
		}
		_jspx_th_hx_panelBox_8.release();
		return false;
	}

	/**
	 * Hidden input in the direct grid with no value binding and no value set here.
	 */
	private boolean _jspx_meth_h_inputText_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_4 = new InputTextTag();
		_jspx_th_h_inputText_4.setPageContext(pageContext);
		_jspx_th_h_inputText_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
		_jspx_th_h_inputText_4.setId("smisDirectHiddenRadio");
		_jspx_th_h_inputText_4.setStyle("display:none");
		int _jspx_eval_h_inputText_4 = _jspx_th_h_inputText_4.doStartTag();
		if (_jspx_eval_h_inputText_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string3);
		}
		if (_jspx_th_h_inputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_4.release();
			return true;
		}
		_jspx_th_h_inputText_4.release();
		return false;
	}

	/**
	 * Top-level direct grid: required note, input box, then a hidden field. Its style uses
	 * directStyle, so it starts in the same state as the direct info box, and toggleView shows it
	 * only for ValueDC.
	 */
	private boolean _jspx_meth_h_panelGrid_1(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
		_jspx_th_h_panelGrid_1.setPageContext(pageContext);
		_jspx_th_h_panelGrid_1.setParent(null);
		_jspx_th_h_panelGrid_1.setId("smisDirectGrid");
		_jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_1
				.setStyle("#{advdisckey.smisDynamicPageBean.directStyle}");
		_jspx_th_h_panelGrid_1.setColumns("1");
		int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
		if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string6);
			if (_jspx_meth_h_panelGrid_2(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string3);
			if (_jspx_meth_hx_panelBox_8(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string6);
			out.write(_jsp_string3);
			if (_jspx_meth_h_inputText_4(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string2);
		}
		if (_jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_1.release();
			return true;
		}
		_jspx_th_h_panelGrid_1.release();
		return false;
	}

	/**
	 * Multicast checkbox bound to enableMulticast, with its title from the msg bundle.
	 */
	private boolean _jspx_meth_h_selectBooleanCheckbox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
		_jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
		_jspx_th_h_selectBooleanCheckbox_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_8);
		_jspx_th_h_selectBooleanCheckbox_0.setId("smisMBMultiCheckbox");
		_jspx_th_h_selectBooleanCheckbox_0
				.setValue("#{advdisckey.smisDynamicPageBean.enableMulticast}");
		_jspx_th_h_selectBooleanCheckbox_0
				.setTitle("#{msg.smisMBEnableMulticastCheckboxTitle}");
		_jspx_th_h_selectBooleanCheckbox_0.setStyleClass("selectBooleanCheckbox");
		int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0
				.doStartTag();
		if (_jspx_eval_h_selectBooleanCheckbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string21);
		}
		if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_selectBooleanCheckbox_0.release();
			return true;
		}
		_jspx_th_h_selectBooleanCheckbox_0.release();
		return false;
	}

	/**
	 * Caption text for the multicast checkbox.
	 */
	private boolean _jspx_meth_h_outputText_12(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_5,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
		_jspx_th_h_outputText_12.setPageContext(pageContext);
		_jspx_th_h_outputText_12
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_5);
		_jspx_th_h_outputText_12.setId("smisMBMultiText");
		_jspx_th_h_outputText_12.setStyleClass("outputText");
		_jspx_th_h_outputText_12
				.setValue("#{msg.smisMBEnableMulticastCheckbox}");
		int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12.doStartTag();
		if (_jspx_eval_h_outputText_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string22);
		}
		if (_jspx_th_h_outputText_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_12.release();
			return true;
		}
		_jspx_th_h_outputText_12.release();
		return false;
	}

	/**
	 * Label tied to smisMBMultiCheckbox, so clicking the caption acts on the checkbox.
	 */
	private boolean _jspx_meth_h_outputLabel_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_5 = new OutputLabelTag();
		_jspx_th_h_outputLabel_5.setPageContext(pageContext);
		_jspx_th_h_outputLabel_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_8);
		_jspx_th_h_outputLabel_5.setId("smisMBOL2");
		_jspx_th_h_outputLabel_5.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_5.setFor("smisMBMultiCheckbox");
		int _jspx_eval_h_outputLabel_5 = _jspx_th_h_outputLabel_5.doStartTag();
		if (_jspx_eval_h_outputLabel_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string22);
			if (_jspx_meth_h_outputText_12(_jspx_th_h_outputLabel_5,
					pageContext))
				return true;
			out.write(_jsp_string23);
		}
		if (_jspx_th_h_outputLabel_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_5.release();
			return true;
		}
		_jspx_th_h_outputLabel_5.release();
		return false;
	}

	/**
	 * Two-column grid with the checkbox in the first cell and its label in the second, so the
	 * caption sits to the right of the box.
	 */
	private boolean _jspx_meth_h_panelGrid_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_8 = new PanelGridTag();
		_jspx_th_h_panelGrid_8.setPageContext(pageContext);
		_jspx_th_h_panelGrid_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_7);
		_jspx_th_h_panelGrid_8.setId("smisMBMultiGrid");
		_jspx_th_h_panelGrid_8.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_8.setColumns("2");
		int _jspx_eval_h_panelGrid_8 = _jspx_th_h_panelGrid_8.doStartTag();
		if (_jspx_eval_h_panelGrid_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string21);
			if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_h_panelGrid_8,
					pageContext))
				return true;
			out.write(_jsp_string21);
			if (_jspx_meth_h_outputLabel_5(_jspx_th_h_panelGrid_8, pageContext))
				return true;
			out.write(_jsp_string24);
		}
		if (_jspx_th_h_panelGrid_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_8.release();
			return true;
		}
		_jspx_th_h_panelGrid_8.release();
		return false;
	}

	/**
	 * General-broadcast checkbox bound to enableGeneralBroadcast.
	 */
	private boolean _jspx_meth_h_selectBooleanCheckbox_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new SelectBooleanCheckboxTag();
		_jspx_th_h_selectBooleanCheckbox_1.setPageContext(pageContext);
		_jspx_th_h_selectBooleanCheckbox_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_9);
		_jspx_th_h_selectBooleanCheckbox_1.setId("smisEnableGB");
		_jspx_th_h_selectBooleanCheckbox_1
				.setValue("#{advdisckey.smisDynamicPageBean.enableGeneralBroadcast}");
		_jspx_th_h_selectBooleanCheckbox_1
				.setTitle("#{msg.smisMBEnableGenBroadcastTitle}");
		_jspx_th_h_selectBooleanCheckbox_1.setStyleClass("selectBooleanCheckbox");
		int _jspx_eval_h_selectBooleanCheckbox_1 = _jspx_th_h_selectBooleanCheckbox_1
				.doStartTag();
		if (_jspx_eval_h_selectBooleanCheckbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string26);
		}
		if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_selectBooleanCheckbox_1.release();
			return true;
		}
		_jspx_th_h_selectBooleanCheckbox_1.release();
		return false;
	}

	/**
	 * Caption text for the general-broadcast checkbox.
	 */
	private boolean _jspx_meth_h_outputText_13(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
		_jspx_th_h_outputText_13.setPageContext(pageContext);
		_jspx_th_h_outputText_13
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_6);
		_jspx_th_h_outputText_13.setId("smisPage_enableGB");
		_jspx_th_h_outputText_13.setStyleClass("outputText");
		_jspx_th_h_outputText_13
				.setValue("#{msg.smisMBEnableGenBroadcast}");
		int _jspx_eval_h_outputText_13 = _jspx_th_h_outputText_13.doStartTag();
		if (_jspx_eval_h_outputText_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string27);
		}
		if (_jspx_th_h_outputText_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_13.release();
			return true;
		}
		_jspx_th_h_outputText_13.release();
		return false;
	}

	/**
	 * Label tied to smisEnableGB, the checkbox id in the same grid.
	 */
	private boolean _jspx_meth_h_outputLabel_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_6 = new OutputLabelTag();
		_jspx_th_h_outputLabel_6.setPageContext(pageContext);
		_jspx_th_h_outputLabel_6
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_9);
		_jspx_th_h_outputLabel_6.setId("smisMBOL4");
		_jspx_th_h_outputLabel_6.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_6.setFor("smisEnableGB");
		int _jspx_eval_h_outputLabel_6 = _jspx_th_h_outputLabel_6.doStartTag();
		if (_jspx_eval_h_outputLabel_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string27);
			if (_jspx_meth_h_outputText_13(_jspx_th_h_outputLabel_6,
					pageContext))
				return true;
			out.write(_jsp_string28);
		}
		if (_jspx_th_h_outputLabel_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_6.release();
			return true;
		}
		_jspx_th_h_outputLabel_6.release();
		return false;
	}

	/**
	 * Two-column grid pairing the general-broadcast checkbox and its caption, in the same layout
	 * as the multicast row.
	 */
	private boolean _jspx_meth_h_panelGrid_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_9 = new PanelGridTag();
		_jspx_th_h_panelGrid_9.setPageContext(pageContext);
		_jspx_th_h_panelGrid_9
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_7);
		_jspx_th_h_panelGrid_9.setId("smisMBEnableGBGrid");
		_jspx_th_h_panelGrid_9.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_9.setColumns("2");
		int _jspx_eval_h_panelGrid_9 = _jspx_th_h_panelGrid_9.doStartTag();
		if (_jspx_eval_h_panelGrid_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string26);
			if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_h_panelGrid_9,
					pageContext))
				return true;
			out.write(_jsp_string26);
			if (_jspx_meth_h_outputLabel_6(_jspx_th_h_panelGrid_9,
					pageContext))
				return true;
			out.write(_jsp_string29);
		}
		if (_jspx_th_h_panelGrid_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_9.release();
			return true;
		}
		_jspx_th_h_panelGrid_9.release();
		return false;
	}

	/**
	 * Time-to-live caption text.
	 */
	private boolean _jspx_meth_h_outputText_14(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
		_jspx_th_h_outputText_14.setPageContext(pageContext);
		_jspx_th_h_outputText_14
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_7);
		_jspx_th_h_outputText_14.setId("smisMBTTLText");
		_jspx_th_h_outputText_14.setStyleClass("outputText");
		_jspx_th_h_outputText_14
				.setValue("#{msg.smisMBTimeToLive}");
		int _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14.doStartTag();
		if (_jspx_eval_h_outputText_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string33);
		}
		if (_jspx_th_h_outputText_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_14.release();
			return true;
		}
		_jspx_th_h_outputText_14.release();
		return false;
	}

	/**
	 * Label tied to smisMBTTLCombo, the menu in the same grid.
	 */
	private boolean _jspx_meth_h_outputLabel_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_10,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_7 = new OutputLabelTag();
		_jspx_th_h_outputLabel_7.setPageContext(pageContext);
		_jspx_th_h_outputLabel_7
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_10);
		_jspx_th_h_outputLabel_7.setId("smisMBOL3");
		_jspx_th_h_outputLabel_7.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_7.setFor("smisMBTTLCombo");
		int _jspx_eval_h_outputLabel_7 = _jspx_th_h_outputLabel_7.doStartTag();
		if (_jspx_eval_h_outputLabel_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string32);
			if (_jspx_meth_h_outputText_14(_jspx_th_h_outputLabel_7,
					pageContext))
				return true;
			out.write(_jsp_string26);
		}
		if (_jspx_th_h_outputLabel_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_7.release();
			return true;
		}
		_jspx_th_h_outputLabel_7.release();
		return false;
	}

	/**
	 * First of six fixed time-to-live choices. Each value equals its label: 5, 10, 15, 20, 30 and
	 * 60.
	 */
	private boolean _jspx_meth_f_selectItem_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_3 = new SelectItemTag();
		_jspx_th_f_selectItem_3.setPageContext(pageContext);
		_jspx_th_f_selectItem_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_2);
		_jspx_th_f_selectItem_3.setId("smisSIMBTTL5");
		_jspx_th_f_selectItem_3.setItemValue("5");
		_jspx_th_f_selectItem_3.setItemLabel("5");
		int _jspx_eval_f_selectItem_3 = _jspx_th_f_selectItem_3.doStartTag();
		if (_jspx_th_f_selectItem_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_3.release();
			return true;
		}
		_jspx_th_f_selectItem_3.release();
		return false;
	}

	/**
	 * Each item id ends with its own value, as smisSIMBTTL10 does here for 10, so ids stay unique
	 * as long as the values do.
	 */
	private boolean _jspx_meth_f_selectItem_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_4 = new SelectItemTag();
		_jspx_th_f_selectItem_4.setPageContext(pageContext);
		_jspx_th_f_selectItem_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_2);
		_jspx_th_f_selectItem_4.setId("smisSIMBTTL10");
		_jspx_th_f_selectItem_4.setItemValue("10");
		_jspx_th_f_selectItem_4.setItemLabel("10");
		int _jspx_eval_f_selectItem_4 = _jspx_th_f_selectItem_4.doStartTag();
		if (_jspx_th_f_selectItem_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_4.release();
			return true;
		}
		_jspx_th_f_selectItem_4.release();
		return false;
	}

	/**
	 * Third choice, 15.
	 */
	private boolean _jspx_meth_f_selectItem_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_5 = new SelectItemTag();
		_jspx_th_f_selectItem_5.setPageContext(pageContext);
		_jspx_th_f_selectItem_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_2);
		_jspx_th_f_selectItem_5.setId("smisSIMBTTL15");
		_jspx_th_f_selectItem_5.setItemValue("15");
		_jspx_th_f_selectItem_5.setItemLabel("15");
		int _jspx_eval_f_selectItem_5 = _jspx_th_f_selectItem_5.doStartTag();
		if (_jspx_th_f_selectItem_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_5.release();
			return true;
		}
		_jspx_th_f_selectItem_5.release();
		return false;
	}

	/**
	 * Fourth choice, 20.
	 */
	private boolean _jspx_meth_f_selectItem_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_6 = new SelectItemTag();
		_jspx_th_f_selectItem_6.setPageContext(pageContext);
		_jspx_th_f_selectItem_6
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_2);
		_jspx_th_f_selectItem_6.setId("smisSIMBTTL20");
		_jspx_th_f_selectItem_6.setItemValue("20");
		_jspx_th_f_selectItem_6.setItemLabel("20");
		int _jspx_eval_f_selectItem_6 = _jspx_th_f_selectItem_6.doStartTag();
		if (_jspx_th_f_selectItem_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_6.release();
			return true;
		}
		_jspx_th_f_selectItem_6.release();
		return false;
	}

	/**
	 * Fifth choice, 30.
	 */
	private boolean _jspx_meth_f_selectItem_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_7 = new SelectItemTag();
		_jspx_th_f_selectItem_7.setPageContext(pageContext);
		_jspx_th_f_selectItem_7
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_2);
		_jspx_th_f_selectItem_7.setId("smisSIMBTTL30");
		_jspx_th_f_selectItem_7.setItemValue("30");
		_jspx_th_f_selectItem_7.setItemLabel("30");
		int _jspx_eval_f_selectItem_7 = _jspx_th_f_selectItem_7.doStartTag();
		if (_jspx_th_f_selectItem_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_7.release();
			return true;
		}
		_jspx_th_f_selectItem_7.release();
		return false;
	}

	/**
	 * Last choice, 60, the largest on offer.
	 */
	private boolean _jspx_meth_f_selectItem_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemTag _jspx_th_f_selectItem_8 = new SelectItemTag();
		_jspx_th_f_selectItem_8.setPageContext(pageContext);
		_jspx_th_f_selectItem_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_2);
		_jspx_th_f_selectItem_8.setId("smisSIMBTTL60");
		_jspx_th_f_selectItem_8.setItemValue("60");
		_jspx_th_f_selectItem_8.setItemLabel("60");
		int _jspx_eval_f_selectItem_8 = _jspx_th_f_selectItem_8.doStartTag();
		if (_jspx_th_f_selectItem_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_8.release();
			return true;
		}
		_jspx_th_f_selectItem_8.release();
		return false;
	}

	/**
	 * Time-to-live menu bound to timeToLive. Its options appear in ascending order, as the body
	 * adds them, and a submitted value is always one of those six strings.
	 */
	private boolean _jspx_meth_h_selectOneMenu_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_10,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new SelectOneMenuTag();
		_jspx_th_h_selectOneMenu_2.setPageContext(pageContext);
		_jspx_th_h_selectOneMenu_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_10);
		_jspx_th_h_selectOneMenu_2.setId("smisMBTTLCombo");
		_jspx_th_h_selectOneMenu_2.setStyleClass("selectOneMenu");
		_jspx_th_h_selectOneMenu_2.setTitle("#{msg.smisMBTimeToLiveTitle}");
		_jspx_th_h_selectOneMenu_2
				.setValue("#{advdisckey.smisDynamicPageBean.timeToLive}");
		int _jspx_eval_h_selectOneMenu_2 = _jspx_th_h_selectOneMenu_2
				.doStartTag();
		if (_jspx_eval_h_selectOneMenu_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string35);
			if (_jspx_meth_f_selectItem_3(_jspx_th_h_selectOneMenu_2,
					pageContext))
				return true;
			out.write(_jsp_string35);
			if (_jspx_meth_f_selectItem_4(_jspx_th_h_selectOneMenu_2,
					pageContext))
				return true;
			out.write(_jsp_string35);
			if (_jspx_meth_f_selectItem_5(_jspx_th_h_selectOneMenu_2,
					pageContext))
				return true;
			out.write(_jsp_string35);
			if (_jspx_meth_f_selectItem_6(_jspx_th_h_selectOneMenu_2,
					pageContext))
				return true;
			out.write(_jsp_string35);
			if (_jspx_meth_f_selectItem_7(_jspx_th_h_selectOneMenu_2,
					pageContext))
				return true;
			out.write(_jsp_string35);
			if (_jspx_meth_f_selectItem_8(_jspx_th_h_selectOneMenu_2,
					pageContext))
				return true;
			out.write(_jsp_string36);
		}
		if (_jspx_th_h_selectOneMenu_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_selectOneMenu_2.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_2.release();
		return false;
	}

	/**
	 * Two-column grid with the caption in the first cell and the menu in the second.
	 */
	private boolean _jspx_meth_h_panelGrid_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_10 = new PanelGridTag();
		_jspx_th_h_panelGrid_10.setPageContext(pageContext);
		_jspx_th_h_panelGrid_10
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_7);
		_jspx_th_h_panelGrid_10.setId("smisMBTTLGrid");
		_jspx_th_h_panelGrid_10.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_10.setColumns("2");
		int _jspx_eval_h_panelGrid_10 = _jspx_th_h_panelGrid_10.doStartTag();
		if (_jspx_eval_h_panelGrid_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string31);
			if (_jspx_meth_h_outputLabel_7(_jspx_th_h_panelGrid_10,
					pageContext))
				return true;
			out.write(_jsp_string34);
			if (_jspx_meth_h_selectOneMenu_2(_jspx_th_h_panelGrid_10,
					pageContext))
				return true;
			out.write(_jsp_string37);
		}
		if (_jspx_th_h_panelGrid_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_10.release();
			return true;
		}
		_jspx_th_h_panelGrid_10.release();
		return false;
	}

	/**
	 * Top-level MB grid holding, in order, the multicast row, the general-broadcast row and the
	 * time-to-live row. Its style is multicastStyle, shared with the MB info box, and toggleView
	 * shows it only for ValueMB.
	 */
	private boolean _jspx_meth_h_panelGrid_7(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_7 = new PanelGridTag();
		_jspx_th_h_panelGrid_7.setPageContext(pageContext);
		_jspx_th_h_panelGrid_7.setParent(null);
		_jspx_th_h_panelGrid_7.setId("smisMBGrid");
		_jspx_th_h_panelGrid_7
				.setStyle("#{advdisckey.smisDynamicPageBean.multicastStyle}");
		_jspx_th_h_panelGrid_7.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_7.setColumns("1");
		int _jspx_eval_h_panelGrid_7 = _jspx_th_h_panelGrid_7.doStartTag();
		if (_jspx_eval_h_panelGrid_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string20);
			if (_jspx_meth_h_panelGrid_8(_jspx_th_h_panelGrid_7, pageContext))
				return true;
			out.write(_jsp_string25);
			if (_jspx_meth_h_panelGrid_9(_jspx_th_h_panelGrid_7, pageContext))
				return true;
			out.write(_jsp_string30);
			if (_jspx_meth_h_panelGrid_10(_jspx_th_h_panelGrid_7, pageContext))
				return true;
			out.write(_jsp_string2);
		}
		if (_jspx_th_h_panelGrid_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_7.release();
			return true;
		}
		_jspx_th_h_panelGrid_7.release();
		return false;
	}

	/**
	 * Caption for the proxy address input.
	 */
	private boolean _jspx_meth_h_outputText_15(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
		_jspx_th_h_outputText_15.setPageContext(pageContext);
		_jspx_th_h_outputText_15
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_8);
		_jspx_th_h_outputText_15.setId("smisPXIPTextLabel");
		_jspx_th_h_outputText_15.setStyleClass("outputText");
		_jspx_th_h_outputText_15
				.setValue("#{msg.smisProxyIPOrHostnameText}");
		int _jspx_eval_h_outputText_15 = _jspx_th_h_outputText_15.doStartTag();
		if (_jspx_eval_h_outputText_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_outputText_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_15.release();
			return true;
		}
		_jspx_th_h_outputText_15.release();
		return false;
	}

	/**
	 * Label with fixed width 160px and float:left, so the input that follows sits beside it, not
	 * below it.
	 */
	private boolean _jspx_meth_h_outputLabel_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_8 = new OutputLabelTag();
		_jspx_th_h_outputLabel_8.setPageContext(pageContext);
		_jspx_th_h_outputLabel_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);
		_jspx_th_h_outputLabel_8.setId("smisPXOL1");
		_jspx_th_h_outputLabel_8.setStyle("width:160px;float:left");
		_jspx_th_h_outputLabel_8.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_8.setFor("smisPXIPInputText");
		int _jspx_eval_h_outputLabel_8 = _jspx_th_h_outputLabel_8.doStartTag();
		if (_jspx_eval_h_outputLabel_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_h_outputText_15(_jspx_th_h_outputLabel_8,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_outputLabel_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_8.release();
			return true;
		}
		_jspx_th_h_outputLabel_8.release();
		return false;
	}

	/**
	 * Proxy address input bound to newProxyIPAddress. On every keyup and change, enableAddIPButton
	 * enables Add when the field is non-empty and disables it when empty. Example: typing one
	 * character enables the button, and deleting it again disables it.
	 */
	private boolean _jspx_meth_h_inputText_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_5 = new InputTextTag();
		_jspx_th_h_inputText_5.setPageContext(pageContext);
		_jspx_th_h_inputText_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);
		_jspx_th_h_inputText_5.setId("smisPXIPInputText");
		_jspx_th_h_inputText_5.setSize("20");
		_jspx_th_h_inputText_5.setStyleClass("inputText");
		_jspx_th_h_inputText_5
				.setTitle("#{msg.smisProxyIPAOrHostnameTextTitle}");
		_jspx_th_h_inputText_5.setOnkeyup("enableAddIPButton()");
		_jspx_th_h_inputText_5.setOnchange("enableAddIPButton()");
		_jspx_th_h_inputText_5
				.setValue("#{advdisckey.smisDynamicPageBean.newProxyIPAddress}");
		int _jspx_eval_h_inputText_5 = _jspx_th_h_inputText_5.doStartTag();
		if (_jspx_eval_h_inputText_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_inputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_5.release();
			return true;
		}
		_jspx_th_h_inputText_5.release();
		return false;
	}

	/**
	 * Page-direction box holding the proxy address label and input.
	 */
	private boolean _jspx_meth_hx_panelBox_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_12,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_10 = new PanelBoxTag();
		_jspx_th_hx_panelBox_10.setPageContext(pageContext);
		_jspx_th_hx_panelBox_10
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_12);
		_jspx_th_hx_panelBox_10.setId("smisPXIPBox");
		_jspx_th_hx_panelBox_10.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
		if (_jspx_eval_hx_panelBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string40);
			if (_jspx_meth_h_outputLabel_8(_jspx_th_hx_panelBox_10, pageContext))
				return true;
			out.write(_jsp_string41);
			if (_jspx_meth_h_inputText_5(_jspx_th_hx_panelBox_10, pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_hx_panelBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_10.release();
			return true;
		}
		_jspx_th_hx_panelBox_10.release();
		return false;
	}

	/**
	 * Behavior on the Add button's click with action get;stop and target smisPXIPListGrid. That
	 * grid holds the ajaxRefreshSubmit whose completion handler clears the inputs.
	 */
	private boolean _jspx_meth_hx_behavior_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_5 = new BehaviorTag();
		_jspx_th_hx_behavior_5.setPageContext(pageContext);
		_jspx_th_hx_behavior_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_2);
		_jspx_th_hx_behavior_5.setId("smisPXAddIPButtonBehavior");
		_jspx_th_hx_behavior_5.setEvent("onclick");
		_jspx_th_hx_behavior_5.setBehaviorAction("get;stop");
		_jspx_th_hx_behavior_5.setTargetAction("smisPXIPListGrid");
		int _jspx_eval_hx_behavior_5 = _jspx_th_hx_behavior_5.doStartTag();
		if (_jspx_eval_hx_behavior_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
		}
		if (_jspx_th_hx_behavior_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_5.release();
			return true;
		}
		_jspx_th_hx_behavior_5.release();
		return false;
	}

	/**
	 * Add button of type button, so it does not submit the form itself. Its onclick runs
	 * setSMISIPListValue('Add'), which writes Add into hiddenProxyIPMode. It renders disabled per
	 * proxyDisableAddIP, and afterwards enableAddIPButton changes that state.
	 */
	private boolean _jspx_meth_hx_commandExButton_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_2.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
		_jspx_th_hx_commandExButton_2.setId("smisPXAddIPButton");
		_jspx_th_hx_commandExButton_2.setType("button");
		_jspx_th_hx_commandExButton_2
				.setValue("#{msg.smisProxyAddButton}");
		_jspx_th_hx_commandExButton_2
				.setTitle("#{msg.smisProxyAddButtonTitle}");
		_jspx_th_hx_commandExButton_2
				.setDisabled("#{advdisckey.smisDynamicPageBean.proxyDisableAddIP}");
		_jspx_th_hx_commandExButton_2.setOnclick("setSMISIPListValue('Add')");
		_jspx_th_hx_commandExButton_2.setStyleClass("commandExButton");
		int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2
				.doStartTag();
		if (_jspx_eval_hx_commandExButton_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_hx_behavior_5(_jspx_th_hx_commandExButton_2,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_hx_commandExButton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_2.release();
			return true;
		}
		_jspx_th_hx_commandExButton_2.release();
		return false;
	}

	/**
	 * Behavior on the Delete button's click with the same get;stop action and the same list grid
	 * target as Add.
	 */
	private boolean _jspx_meth_hx_behavior_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_6 = new BehaviorTag();
		_jspx_th_hx_behavior_6.setPageContext(pageContext);
		_jspx_th_hx_behavior_6
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_3);
		_jspx_th_hx_behavior_6.setId("smisPXDeleteIPButtonBehavior");
		_jspx_th_hx_behavior_6.setEvent("onclick");
		_jspx_th_hx_behavior_6.setBehaviorAction("get;stop");
		_jspx_th_hx_behavior_6.setTargetAction("smisPXIPListGrid");
		int _jspx_eval_hx_behavior_6 = _jspx_th_hx_behavior_6.doStartTag();
		if (_jspx_eval_hx_behavior_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
		}
		if (_jspx_th_hx_behavior_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_6.release();
			return true;
		}
		_jspx_th_hx_behavior_6.release();
		return false;
	}

	/**
	 * Submit-type Delete button, rendered disabled by the literal "true" on every render.
	 * enableDeleteIPButton, run when the list changes, enables it. Its onclick writes Delete into
	 * hiddenProxyIPMode and disables the button again.
	 */
	private boolean _jspx_meth_hx_commandExButton_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_3.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
		_jspx_th_hx_commandExButton_3.setId("smisPXDeleteIPButton");
		_jspx_th_hx_commandExButton_3.setType("submit");
		_jspx_th_hx_commandExButton_3
				.setValue("#{msg.smisProxyDeleteButton}");
		_jspx_th_hx_commandExButton_3
				.setTitle("#{msg.smisProxyDeleteButtonTitle}");
		_jspx_th_hx_commandExButton_3.setDisabled("true");
		_jspx_th_hx_commandExButton_3.setOnclick("setSMISIPListValue('Delete')");
		_jspx_th_hx_commandExButton_3.setStyleClass("commandExButton");
		int _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3
				.doStartTag();
		if (_jspx_eval_hx_commandExButton_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_hx_behavior_6(_jspx_th_hx_commandExButton_3,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_hx_commandExButton_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_3.release();
			return true;
		}
		_jspx_th_hx_commandExButton_3.release();
		return false;
	}

	/**
	 * Centered page-direction box with padding 10 and the panelBox style class, stacking Add above
	 * Delete.
	 */
	private boolean _jspx_meth_hx_panelBox_11(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_12,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_11 = new PanelBoxTag();
		_jspx_th_hx_panelBox_11.setPageContext(pageContext);
		_jspx_th_hx_panelBox_11
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_12);
		_jspx_th_hx_panelBox_11.setId("smisPXBox2");
		_jspx_th_hx_panelBox_11.setStyleClass("panelBox");
		_jspx_th_hx_panelBox_11.setLayout("pageDirection");
		_jspx_th_hx_panelBox_11.setCellpadding("10");
		_jspx_th_hx_panelBox_11.setAlign("center");
		int _jspx_eval_hx_panelBox_11 = _jspx_th_hx_panelBox_11.doStartTag();
		if (_jspx_eval_hx_panelBox_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string42);
			out.write(_jsp_string14);
			if (_jspx_meth_hx_commandExButton_2(_jspx_th_hx_panelBox_11,
					pageContext))
				return true;
			out.write(_jsp_string43);
			out.write(_jsp_string14);
			if (_jspx_meth_hx_commandExButton_3(_jspx_th_hx_panelBox_11,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_hx_panelBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_11.release();
			return true;
		}
		_jspx_th_hx_panelBox_11.release();
		return false;
	}

	/**
	 * Caption text for the proxy address list.
	 */
	private boolean _jspx_meth_h_outputText_16(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
		_jspx_th_h_outputText_16.setPageContext(pageContext);
		_jspx_th_h_outputText_16
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_9);
		_jspx_th_h_outputText_16.setId("smisPXIPLabelText");
		_jspx_th_h_outputText_16.setStyleClass("outputText");
		_jspx_th_h_outputText_16
				.setValue("#{msg.smisProxySpecifiedIPAddressText}");
		int _jspx_eval_h_outputText_16 = _jspx_th_h_outputText_16.doStartTag();
		if (_jspx_eval_h_outputText_16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_outputText_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_16.release();
			return true;
		}
		_jspx_th_h_outputText_16.release();
		return false;
	}

	/**
	 * Label tied to smisPXIPList, the list box in the same grid.
	 */
	private boolean _jspx_meth_h_outputLabel_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_13,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_9 = new OutputLabelTag();
		_jspx_th_h_outputLabel_9.setPageContext(pageContext);
		_jspx_th_h_outputLabel_9
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_13);
		_jspx_th_h_outputLabel_9.setId("smisPXOL3");
		_jspx_th_h_outputLabel_9.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_9.setFor("smisPXIPList");
		int _jspx_eval_h_outputLabel_9 = _jspx_th_h_outputLabel_9.doStartTag();
		if (_jspx_eval_h_outputLabel_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_h_outputText_16(_jspx_th_h_outputLabel_9,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_outputLabel_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_9.release();
			return true;
		}
		_jspx_th_h_outputLabel_9.release();
		return false;
	}

	/**
	 * Hidden mode field bound to proxyIPMode. It holds Add or Delete as last set by the button
	 * handlers, so the submitted form carries which of the two was pressed last.
	 */
	private boolean _jspx_meth_h_inputText_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_13,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_6 = new InputTextTag();
		_jspx_th_h_inputText_6.setPageContext(pageContext);
		_jspx_th_h_inputText_6
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_13);
		_jspx_th_h_inputText_6.setId("hiddenProxyIPMode");
		_jspx_th_h_inputText_6.setStyle("display:none");
		_jspx_th_h_inputText_6
				.setValue("#{advdisckey.smisDynamicPageBean.proxyIPMode}");
		int _jspx_eval_h_inputText_6 = _jspx_th_h_inputText_6.doStartTag();
		if (_jspx_eval_h_inputText_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_inputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_6.release();
			return true;
		}
		_jspx_th_h_inputText_6.release();
		return false;
	}

	/**
	 * List entries come from proxyIPItems on the bean.
	 */
	private boolean _jspx_meth_f_selectItems_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectManyListbox_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
		_jspx_th_f_selectItems_2.setPageContext(pageContext);
		_jspx_th_f_selectItems_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectManyListbox_0);
		_jspx_th_f_selectItems_2.setId("smisSIPXIP");
		_jspx_th_f_selectItems_2
				.setValue("#{advdisckey.smisDynamicPageBean.proxyIPItems}");
		int _jspx_eval_f_selectItems_2 = _jspx_th_f_selectItems_2.doStartTag();
		if (_jspx_th_f_selectItems_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_2.release();
			return true;
		}
		_jspx_th_f_selectItems_2.release();
		return false;
	}

	/**
	 * Multi-select list of proxy addresses, six rows tall and 300px wide, with its selection bound
	 * to selectedProxyIPItems. On change, enableDeleteIPButton reads the select element's length,
	 * its number of options. Zero options disables Delete and any other count enables it.
	 */
	private boolean _jspx_meth_h_selectManyListbox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_13,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectManyListboxTag _jspx_th_h_selectManyListbox_0 = new SelectManyListboxTag();
		_jspx_th_h_selectManyListbox_0.setPageContext(pageContext);
		_jspx_th_h_selectManyListbox_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_13);
		_jspx_th_h_selectManyListbox_0.setId("smisPXIPList");
		_jspx_th_h_selectManyListbox_0
				.setValue("#{advdisckey.smisDynamicPageBean.selectedProxyIPItems}");
		_jspx_th_h_selectManyListbox_0
				.setTitle("#{msg.smisProxyIPAddressesListBoxTitle}");
		_jspx_th_h_selectManyListbox_0.setOnchange("enableDeleteIPButton()");
		_jspx_th_h_selectManyListbox_0.setSize("6");
		_jspx_th_h_selectManyListbox_0.setStyle("width: 300px");
		int _jspx_eval_h_selectManyListbox_0 = _jspx_th_h_selectManyListbox_0
				.doStartTag();
		if (_jspx_eval_h_selectManyListbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectManyListbox_0,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_selectManyListbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_selectManyListbox_0.release();
			return true;
		}
		_jspx_th_h_selectManyListbox_0.release();
		return false;
	}

	/**
	 * Gives the IP list grid partial refresh. When a refresh completes, clearSMISInputFields
	 * empties both the IP and scope inputs, then re-runs evaluateIPButtons and
	 * evaluateScopeButtons. With both inputs now empty, both Add buttons end up disabled, and each
	 * Delete button is set from its list's option count.
	 */
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_13,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();

		AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
		_jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
		_jspx_th_hx_ajaxRefreshSubmit_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_13);
		_jspx_th_hx_ajaxRefreshSubmit_0.setId("smisPXRFIP");
		_jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("clearSMISInputFields()");
		int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0
				.doStartTag();
		if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_ajaxRefreshSubmit_0.release();
			return true;
		}
		_jspx_th_hx_ajaxRefreshSubmit_0.release();
		return false;
	}

	/**
	 * Two-column grid, target of the Add and Delete behaviors. It holds the caption, the hidden
	 * mode field, the list and the refresh component, in that order.
	 */
	private boolean _jspx_meth_h_panelGrid_13(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_12,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_13 = new PanelGridTag();
		_jspx_th_h_panelGrid_13.setPageContext(pageContext);
		_jspx_th_h_panelGrid_13
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_12);
		_jspx_th_h_panelGrid_13.setId("smisPXIPListGrid");
		_jspx_th_h_panelGrid_13.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_13.setColumns("2");
		int _jspx_eval_h_panelGrid_13 = _jspx_th_h_panelGrid_13.doStartTag();
		if (_jspx_eval_h_panelGrid_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			if (_jspx_meth_h_outputLabel_9(_jspx_th_h_panelGrid_13,
					pageContext))
				return true;
			out.write(_jsp_string44);
			out.write(_jsp_string14);
			if (_jspx_meth_h_inputText_6(_jspx_th_h_panelGrid_13, pageContext))
				return true;
			out.write(_jsp_string43);
			if (_jspx_meth_h_selectManyListbox_0(_jspx_th_h_panelGrid_13,
					pageContext))
				return true;
			out.write(_jsp_string41);
			if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_h_panelGrid_13,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_panelGrid_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_13.release();
			return true;
		}
		_jspx_th_h_panelGrid_13.release();
		return false;
	}

	/**
	 * Three-column grid whose three children, the input box, the button box and the list grid,
	 * fill one row from left to right.
	 */
	private boolean _jspx_meth_h_panelGrid_12(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_12 = new PanelGridTag();
		_jspx_th_h_panelGrid_12.setPageContext(pageContext);
		_jspx_th_h_panelGrid_12
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
		_jspx_th_h_panelGrid_12.setId("smisPXGrid");
		_jspx_th_h_panelGrid_12.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_12.setColumns("3");
		int _jspx_eval_h_panelGrid_12 = _jspx_th_h_panelGrid_12.doStartTag();
		if (_jspx_eval_h_panelGrid_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string39);
			if (_jspx_meth_hx_panelBox_10(_jspx_th_h_panelGrid_12,
					pageContext))
				return true;
			out.write(_jsp_string39);
			if (_jspx_meth_hx_panelBox_11(_jspx_th_h_panelGrid_12,
					pageContext))
				return true;
			out.write(_jsp_string39);
			out.write(_jsp_string13);
			if (_jspx_meth_h_panelGrid_13(_jspx_th_h_panelGrid_12,
					pageContext))
				return true;
			out.write(_jsp_string45);
		}
		if (_jspx_th_h_panelGrid_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_12.release();
			return true;
		}
		_jspx_th_h_panelGrid_12.release();
		return false;
	}

	/**
	 * Body tag whose only body is the two line breaks between the IP and scope sections. Unlike
	 * the other tags here, its body may be buffered and repeated, so it follows the full BodyTag
	 * sequence.
	 */
	private boolean _jspx_meth_hx_jspPanel_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		JspPanelTag _jspx_th_hx_jspPanel_0 = new JspPanelTag();
		_jspx_th_hx_jspPanel_0.setPageContext(pageContext);
		_jspx_th_hx_jspPanel_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
		_jspx_th_hx_jspPanel_0.setId("breakSeparatorPanel1");
		int _jspx_eval_hx_jspPanel_0 = _jspx_th_hx_jspPanel_0.doStartTag();
		if (_jspx_eval_hx_jspPanel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// A buffered body is written into its own body content
			if (_jspx_eval_hx_jspPanel_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// pushBody comes before setBodyContent and doInitBody, because the tag receives,
				// and may prepare, the very writer the body then fills.
				out = pageContext.pushBody();
				_jspx_th_hx_jspPanel_0.setBodyContent((BodyContent) out);
				_jspx_th_hx_jspPanel_0.doInitBody();
			}
			// Writes the body once, and again each time doAfterBody returns EVAL_BODY_AGAIN; any
			// other answer ends the loop.
			do {
				out.write(_jsp_string47);
				int evalDoAfterBody = _jspx_th_hx_jspPanel_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Restores the enclosing writer only when one was pushed. Without this pop, later
			// output in this request would go into the tag's BodyContent and not to the page.
			if (_jspx_eval_hx_jspPanel_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				pageContext.popBody();
			}
		}
		if (_jspx_th_hx_jspPanel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_jspPanel_0.release();
			return true;
		}
		_jspx_th_hx_jspPanel_0.release();
		return false;
	}

	/**
	 * Caption for the proxy scope input.
	 */
	private boolean _jspx_meth_h_outputText_17(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_10,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_17 = new OutputTextTag();
		_jspx_th_h_outputText_17.setPageContext(pageContext);
		_jspx_th_h_outputText_17
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_10);
		_jspx_th_h_outputText_17.setId("smisPXScopeTextLabel");
		_jspx_th_h_outputText_17.setStyleClass("outputText");
		_jspx_th_h_outputText_17
				.setValue("#{msg.smisProxyScopeText}");
		int _jspx_eval_h_outputText_17 = _jspx_th_h_outputText_17.doStartTag();
		if (_jspx_eval_h_outputText_17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_outputText_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_17.release();
			return true;
		}
		_jspx_th_h_outputText_17.release();
		return false;
	}

	/**
	 * Label fixed at 160px with float:left, so it lines up like the address label above.
	 */
	private boolean _jspx_meth_h_outputLabel_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_12,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_10 = new OutputLabelTag();
		_jspx_th_h_outputLabel_10.setPageContext(pageContext);
		_jspx_th_h_outputLabel_10
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_12);
		_jspx_th_h_outputLabel_10.setId("smisPXOL2");
		_jspx_th_h_outputLabel_10.setStyle("width:160px;float:left");
		_jspx_th_h_outputLabel_10.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_10.setFor("smisPXScopeInputText");
		int _jspx_eval_h_outputLabel_10 = _jspx_th_h_outputLabel_10
				.doStartTag();
		if (_jspx_eval_h_outputLabel_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_h_outputText_17(_jspx_th_h_outputLabel_10,
					pageContext))
				return true;
			out.write(_jsp_string50);
		}
		if (_jspx_th_h_outputLabel_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_10.release();
			return true;
		}
		_jspx_th_h_outputLabel_10.release();
		return false;
	}

	/**
	 * Scope input bound to newProxyScope. On keyup and change, enableAddScopeButton disables the
	 * scope Add button while the field is empty and enables it otherwise.
	 */
	private boolean _jspx_meth_h_inputText_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_12,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_7 = new InputTextTag();
		_jspx_th_h_inputText_7.setPageContext(pageContext);
		_jspx_th_h_inputText_7
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_12);
		_jspx_th_h_inputText_7.setId("smisPXScopeInputText");
		_jspx_th_h_inputText_7.setStyleClass("inputText");
		_jspx_th_h_inputText_7.setSize("20");
		_jspx_th_h_inputText_7.setOnkeyup("enableAddScopeButton()");
		_jspx_th_h_inputText_7.setOnchange("enableAddScopeButton()");
		_jspx_th_h_inputText_7
				.setValue("#{advdisckey.smisDynamicPageBean.newProxyScope}");
		int _jspx_eval_h_inputText_7 = _jspx_th_h_inputText_7.doStartTag();
		if (_jspx_eval_h_inputText_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_inputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_7.release();
			return true;
		}
		_jspx_th_h_inputText_7.release();
		return false;
	}

	/**
	 * Page-direction box holding the scope label and input.
	 */
	private boolean _jspx_meth_hx_panelBox_12(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_14,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_12 = new PanelBoxTag();
		_jspx_th_hx_panelBox_12.setPageContext(pageContext);
		_jspx_th_hx_panelBox_12
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_14);
		_jspx_th_hx_panelBox_12.setId("smisPXScopeBox");
		_jspx_th_hx_panelBox_12.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_12 = _jspx_th_hx_panelBox_12.doStartTag();
		if (_jspx_eval_hx_panelBox_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string49);
			if (_jspx_meth_h_outputLabel_10(_jspx_th_hx_panelBox_12,
					pageContext))
				return true;
			out.write(_jsp_string50);
			if (_jspx_meth_h_inputText_7(_jspx_th_hx_panelBox_12, pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_hx_panelBox_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_12.release();
			return true;
		}
		_jspx_th_hx_panelBox_12.release();
		return false;
	}

	/**
	 * Behavior on the scope Add button's click with action get;stop and target
	 * smisPXScopeListGrid.
	 */
	private boolean _jspx_meth_hx_behavior_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_7 = new BehaviorTag();
		_jspx_th_hx_behavior_7.setPageContext(pageContext);
		_jspx_th_hx_behavior_7
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_4);
		_jspx_th_hx_behavior_7.setId("smisPXAddScopeButtonBehavior");
		_jspx_th_hx_behavior_7.setEvent("onclick");
		_jspx_th_hx_behavior_7.setBehaviorAction("get;stop");
		_jspx_th_hx_behavior_7.setTargetAction("smisPXScopeListGrid");
		int _jspx_eval_hx_behavior_7 = _jspx_th_hx_behavior_7.doStartTag();
		if (_jspx_eval_hx_behavior_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
		}
		if (_jspx_th_hx_behavior_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_7.release();
			return true;
		}
		_jspx_th_hx_behavior_7.release();
		return false;
	}

	/**
	 * Scope Add button of type button, reusing the Add caption and title from the IP section. Its
	 * onclick writes AddScope into hiddenProxyScopeMode. It renders disabled per
	 * proxyDisableAddScope.
	 */
	private boolean _jspx_meth_hx_commandExButton_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_13,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_4 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_4.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_13);
		_jspx_th_hx_commandExButton_4.setId("smisPXAddScopeButton");
		_jspx_th_hx_commandExButton_4.setType("button");
		_jspx_th_hx_commandExButton_4
				.setValue("#{msg.smisProxyAddButton}");
		_jspx_th_hx_commandExButton_4
				.setTitle("#{msg.smisProxyAddButtonTitle}");
		_jspx_th_hx_commandExButton_4
				.setDisabled("#{advdisckey.smisDynamicPageBean.proxyDisableAddScope}");
		_jspx_th_hx_commandExButton_4
				.setOnclick("setSMISScopeListValue('AddScope')");
		_jspx_th_hx_commandExButton_4.setStyleClass("commandExButton");
		int _jspx_eval_hx_commandExButton_4 = _jspx_th_hx_commandExButton_4
				.doStartTag();
		if (_jspx_eval_hx_commandExButton_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_hx_behavior_7(_jspx_th_hx_commandExButton_4,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_hx_commandExButton_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_4.release();
			return true;
		}
		_jspx_th_hx_commandExButton_4.release();
		return false;
	}

	/**
	 * Behavior on the scope Delete button's click, with the same target as scope Add.
	 */
	private boolean _jspx_meth_hx_behavior_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_5,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		BehaviorTag _jspx_th_hx_behavior_8 = new BehaviorTag();
		_jspx_th_hx_behavior_8.setPageContext(pageContext);
		_jspx_th_hx_behavior_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_5);
		_jspx_th_hx_behavior_8.setId("smisPXDeleteScopeButtonBehavior");
		_jspx_th_hx_behavior_8.setEvent("onclick");
		_jspx_th_hx_behavior_8.setBehaviorAction("get;stop");
		_jspx_th_hx_behavior_8.setTargetAction("smisPXScopeListGrid");
		int _jspx_eval_hx_behavior_8 = _jspx_th_hx_behavior_8.doStartTag();
		if (_jspx_eval_hx_behavior_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
		}
		if (_jspx_th_hx_behavior_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_8.release();
			return true;
		}
		_jspx_th_hx_behavior_8.release();
		return false;
	}

	/**
	 * Submit-type scope Delete button, rendered disabled on every render. Its onclick writes
	 * DeleteScope into hiddenProxyScopeMode and disables the button; enableDeleteScopeButton
	 * re-enables it when the scope list has options.
	 */
	private boolean _jspx_meth_hx_commandExButton_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_13,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_5 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_5.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_13);
		_jspx_th_hx_commandExButton_5.setId("smisPXDeleteScopeButton");
		_jspx_th_hx_commandExButton_5.setType("submit");
		_jspx_th_hx_commandExButton_5
				.setValue("#{msg.smisProxyDeleteButton}");
		_jspx_th_hx_commandExButton_5
				.setTitle("#{msg.smisProxyDeleteButtonTitle}");
		_jspx_th_hx_commandExButton_5.setDisabled("true");
		_jspx_th_hx_commandExButton_5
				.setOnclick("setSMISScopeListValue('DeleteScope')");
		_jspx_th_hx_commandExButton_5.setStyleClass("commandExButton");
		int _jspx_eval_hx_commandExButton_5 = _jspx_th_hx_commandExButton_5
				.doStartTag();
		if (_jspx_eval_hx_commandExButton_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_hx_behavior_8(_jspx_th_hx_commandExButton_5,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_hx_commandExButton_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_5.release();
			return true;
		}
		_jspx_th_hx_commandExButton_5.release();
		return false;
	}

	/**
	 * Centered box with padding 10 stacking the two scope buttons, laid out like the IP button
	 * box.
	 */
	private boolean _jspx_meth_hx_panelBox_13(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_14,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_13 = new PanelBoxTag();
		_jspx_th_hx_panelBox_13.setPageContext(pageContext);
		_jspx_th_hx_panelBox_13
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_14);
		_jspx_th_hx_panelBox_13.setId("smisPXBox5");
		_jspx_th_hx_panelBox_13.setStyleClass("panelBox");
		_jspx_th_hx_panelBox_13.setLayout("pageDirection");
		_jspx_th_hx_panelBox_13.setCellpadding("10");
		_jspx_th_hx_panelBox_13.setAlign("center");
		int _jspx_eval_hx_panelBox_13 = _jspx_th_hx_panelBox_13.doStartTag();
		if (_jspx_eval_hx_panelBox_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string43);
			out.write(_jsp_string14);
			if (_jspx_meth_hx_commandExButton_4(_jspx_th_hx_panelBox_13,
					pageContext))
				return true;
			out.write(_jsp_string52);
			out.write(_jsp_string14);
			if (_jspx_meth_hx_commandExButton_5(_jspx_th_hx_panelBox_13,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_hx_panelBox_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_13.release();
			return true;
		}
		_jspx_th_hx_panelBox_13.release();
		return false;
	}

	/**
	 * Caption text for the scope list. It has no body, so no template text follows it.
	 */
	private boolean _jspx_meth_h_outputText_18(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_11,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_18 = new OutputTextTag();
		_jspx_th_h_outputText_18.setPageContext(pageContext);
		_jspx_th_h_outputText_18
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_11);
		_jspx_th_h_outputText_18.setId("smisPXScopesListText");
		_jspx_th_h_outputText_18.setStyleClass("outputText");
		_jspx_th_h_outputText_18
				.setValue("#{msg.smisProxySpecifiedScopesText}");
		int _jspx_eval_h_outputText_18 = _jspx_th_h_outputText_18.doStartTag();
		if (_jspx_th_h_outputText_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_18.release();
			return true;
		}
		_jspx_th_h_outputText_18.release();
		return false;
	}

	/**
	 * Label tied to smisPXScopeList.
	 */
	private boolean _jspx_meth_h_outputLabel_11(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_15,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_11 = new OutputLabelTag();
		_jspx_th_h_outputLabel_11.setPageContext(pageContext);
		_jspx_th_h_outputLabel_11
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_15);
		_jspx_th_h_outputLabel_11.setId("smisPXOL4");
		_jspx_th_h_outputLabel_11.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_11.setFor("smisPXScopeList");
		int _jspx_eval_h_outputLabel_11 = _jspx_th_h_outputLabel_11
				.doStartTag();
		if (_jspx_eval_h_outputLabel_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_h_outputText_18(_jspx_th_h_outputLabel_11,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_outputLabel_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_11.release();
			return true;
		}
		_jspx_th_h_outputLabel_11.release();
		return false;
	}

	/**
	 * Hidden mode field bound to proxyScopeMode. It holds AddScope or DeleteScope, as last set by
	 * setSMISScopeListValue.
	 */
	private boolean _jspx_meth_h_inputText_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_15,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_8 = new InputTextTag();
		_jspx_th_h_inputText_8.setPageContext(pageContext);
		_jspx_th_h_inputText_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_15);
		_jspx_th_h_inputText_8.setId("hiddenProxyScopeMode");
		_jspx_th_h_inputText_8.setStyle("display:none");
		_jspx_th_h_inputText_8
				.setValue("#{advdisckey.smisDynamicPageBean.proxyScopeMode}");
		int _jspx_eval_h_inputText_8 = _jspx_th_h_inputText_8.doStartTag();
		if (_jspx_eval_h_inputText_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_inputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_8.release();
			return true;
		}
		_jspx_th_h_inputText_8.release();
		return false;
	}

	/**
	 * Scope entries come from proxyScopeItems on the bean.
	 */
	private boolean _jspx_meth_f_selectItems_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectManyListbox_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectItemsTag _jspx_th_f_selectItems_3 = new SelectItemsTag();
		_jspx_th_f_selectItems_3.setPageContext(pageContext);
		_jspx_th_f_selectItems_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectManyListbox_1);
		_jspx_th_f_selectItems_3.setId("smisSIPXScope");
		_jspx_th_f_selectItems_3
				.setValue("#{advdisckey.smisDynamicPageBean.proxyScopeItems}");
		int _jspx_eval_f_selectItems_3 = _jspx_th_f_selectItems_3.doStartTag();
		if (_jspx_th_f_selectItems_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_3.release();
			return true;
		}
		_jspx_th_f_selectItems_3.release();
		return false;
	}

	/**
	 * Multi-select scope list, six rows and 300px wide, with its selection bound to
	 * selectedProxyScopeItems. On change, enableDeleteScopeButton disables Delete when the list
	 * has zero options and enables it otherwise.
	 */
	private boolean _jspx_meth_h_selectManyListbox_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_15,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectManyListboxTag _jspx_th_h_selectManyListbox_1 = new SelectManyListboxTag();
		_jspx_th_h_selectManyListbox_1.setPageContext(pageContext);
		_jspx_th_h_selectManyListbox_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_15);
		_jspx_th_h_selectManyListbox_1.setId("smisPXScopeList");
		_jspx_th_h_selectManyListbox_1
				.setValue("#{advdisckey.smisDynamicPageBean.selectedProxyScopeItems}");
		_jspx_th_h_selectManyListbox_1
				.setTitle("#{msg.smisProxyScopesListBoxTitle}");
		_jspx_th_h_selectManyListbox_1.setSize("6");
		_jspx_th_h_selectManyListbox_1.setOnchange("enableDeleteScopeButton()");
		_jspx_th_h_selectManyListbox_1.setStyle("width: 300px");
		int _jspx_eval_h_selectManyListbox_1 = _jspx_th_h_selectManyListbox_1
				.doStartTag();
		if (_jspx_eval_h_selectManyListbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			if (_jspx_meth_f_selectItems_3(_jspx_th_h_selectManyListbox_1,
					pageContext))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_h_selectManyListbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_selectManyListbox_1.release();
			return true;
		}
		_jspx_th_h_selectManyListbox_1.release();
		return false;
	}

	/**
	 * Partial refresh for the scope list grid. On completion it calls the same
	 * clearSMISInputFields as the IP list, so a scope refresh also empties the IP input.
	 */
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_15,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		javax.servlet.jsp.JspWriter out = pageContext.getOut();

		AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
		_jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
		_jspx_th_hx_ajaxRefreshSubmit_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_15);
		_jspx_th_hx_ajaxRefreshSubmit_1.setId("smisProxyRFScope");
		_jspx_th_hx_ajaxRefreshSubmit_1
				.setOncomplete("clearSMISInputFields()");
		int _jspx_eval_hx_ajaxRefreshSubmit_1 = _jspx_th_hx_ajaxRefreshSubmit_1
				.doStartTag();
		if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_ajaxRefreshSubmit_1.release();
			return true;
		}
		_jspx_th_hx_ajaxRefreshSubmit_1.release();
		return false;
	}

	/**
	 * Two-column grid, target of the scope button behaviors. It holds the caption, the hidden mode
	 * field, the list and its refresh component.
	 */
	private boolean _jspx_meth_h_panelGrid_15(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_14,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_15 = new PanelGridTag();
		_jspx_th_h_panelGrid_15.setPageContext(pageContext);
		_jspx_th_h_panelGrid_15
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_14);
		_jspx_th_h_panelGrid_15.setId("smisPXScopeListGrid");
		_jspx_th_h_panelGrid_15.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_15.setColumns("2");
		int _jspx_eval_h_panelGrid_15 = _jspx_th_h_panelGrid_15.doStartTag();
		if (_jspx_eval_h_panelGrid_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string43);
			if (_jspx_meth_h_outputLabel_11(_jspx_th_h_panelGrid_15,
					pageContext))
				return true;
			out.write(_jsp_string43);
			out.write(_jsp_string14);
			if (_jspx_meth_h_inputText_8(_jspx_th_h_panelGrid_15, pageContext))
				return true;
			out.write(_jsp_string43);
			if (_jspx_meth_h_selectManyListbox_1(_jspx_th_h_panelGrid_15,
					pageContext))
				return true;
			out.write(_jsp_string43);
			if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_h_panelGrid_15,
					pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_panelGrid_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_15.release();
			return true;
		}
		_jspx_th_h_panelGrid_15.release();
		return false;
	}

	/**
	 * Hidden field with the fixed value ValueIP. It is not bound to any bean property, so it
	 * renders that literal on every request.
	 */
	private boolean _jspx_meth_h_inputText_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_14,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		InputTextTag _jspx_th_h_inputText_9 = new InputTextTag();
		_jspx_th_h_inputText_9.setPageContext(pageContext);
		_jspx_th_h_inputText_9
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_14);
		_jspx_th_h_inputText_9.setId("smisProxyHiddenRadio");
		_jspx_th_h_inputText_9.setStyle("display:none");
		_jspx_th_h_inputText_9.setValue("ValueIP");
		int _jspx_eval_h_inputText_9 = _jspx_th_h_inputText_9.doStartTag();
		if (_jspx_eval_h_inputText_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string13);
		}
		if (_jspx_th_h_inputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_9.release();
			return true;
		}
		_jspx_th_h_inputText_9.release();
		return false;
	}

	/**
	 * Three-column grid with four children. The scope input box, scope button box and scope list
	 * grid fill the first row, and the hidden ValueIP field starts the second.
	 */
	private boolean _jspx_meth_h_panelGrid_14(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_14 = new PanelGridTag();
		_jspx_th_h_panelGrid_14.setPageContext(pageContext);
		_jspx_th_h_panelGrid_14
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
		_jspx_th_h_panelGrid_14.setId("smisPXGrid5");
		_jspx_th_h_panelGrid_14.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_14.setColumns("3");
		int _jspx_eval_h_panelGrid_14 = _jspx_th_h_panelGrid_14.doStartTag();
		if (_jspx_eval_h_panelGrid_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string48);
			if (_jspx_meth_hx_panelBox_12(_jspx_th_h_panelGrid_14,
					pageContext))
				return true;
			out.write(_jsp_string51);
			if (_jspx_meth_hx_panelBox_13(_jspx_th_h_panelGrid_14,
					pageContext))
				return true;
			out.write(_jsp_string39);
			out.write(_jsp_string13);
			if (_jspx_meth_h_panelGrid_15(_jspx_th_h_panelGrid_14,
					pageContext))
				return true;
			out.write(_jsp_string53);
			out.write(_jsp_string13);
			if (_jspx_meth_h_inputText_9(_jspx_th_h_panelGrid_14, pageContext))
				return true;
			out.write(_jsp_string54);
		}
		if (_jspx_th_h_panelGrid_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_14.release();
			return true;
		}
		_jspx_th_h_panelGrid_14.release();
		return false;
	}

	/**
	 * Page-direction box that orders the proxy section: IP grid, jspPanel line breaks, scope grid.
	 */
	private boolean _jspx_meth_hx_panelBox_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_11,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
		_jspx_th_hx_panelBox_9.setPageContext(pageContext);
		_jspx_th_hx_panelBox_9
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_11);
		_jspx_th_hx_panelBox_9.setId("smisPXBox1");
		_jspx_th_hx_panelBox_9.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
		if (_jspx_eval_hx_panelBox_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string12);
			if (_jspx_meth_h_panelGrid_12(_jspx_th_hx_panelBox_9, pageContext))
				return true;
			out.write(_jsp_string46);
			if (_jspx_meth_hx_jspPanel_0(_jspx_th_hx_panelBox_9, pageContext))
				return true;
			out.write(_jsp_string12);
			if (_jspx_meth_h_panelGrid_14(_jspx_th_hx_panelBox_9, pageContext))
				return true;
			out.write(_jsp_string6);
		}
		if (_jspx_th_hx_panelBox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_9.release();
			return true;
		}
		_jspx_th_hx_panelBox_9.release();
		return false;
	}

	/**
	 * Top-level proxy grid, styled by proxyStyle, so it starts in the same state as the proxy info
	 * box. toggleView shows it only for ValueProxy.
	 */
	private boolean _jspx_meth_h_panelGrid_11(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_11 = new PanelGridTag();
		_jspx_th_h_panelGrid_11.setPageContext(pageContext);
		_jspx_th_h_panelGrid_11.setParent(null);
		_jspx_th_h_panelGrid_11.setId("smisProxyGrid");
		_jspx_th_h_panelGrid_11.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_11
				.setStyle("#{advdisckey.smisDynamicPageBean.proxyStyle}");
		_jspx_th_h_panelGrid_11.setColumns("1");
		int _jspx_eval_h_panelGrid_11 = _jspx_th_h_panelGrid_11.doStartTag();
		if (_jspx_eval_h_panelGrid_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string6);
			if (_jspx_meth_hx_panelBox_9(_jspx_th_h_panelGrid_11, pageContext))
				return true;
			out.write(_jsp_string2);
		}
		if (_jspx_th_h_panelGrid_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_11.release();
			return true;
		}
		_jspx_th_h_panelGrid_11.release();
		return false;
	}

	/**
	 * Emits one script element holding every client function the page's handlers call. Its value
	 * mixes script text with #{...} expressions that insert full client ids and port defaults from
	 * the bean, so the quoted ids are rendered ids rather than the short ids set on this page.
	 * Functions run only from the onclick, onchange, onkeyup, onload and oncomplete handlers set
	 * on the components above.
	 */
	private boolean _jspx_meth_exfaces_script_0(
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		ScriptTag _jspx_th_exfaces_script_0 = new ScriptTag();
		_jspx_th_exfaces_script_0.setPageContext(pageContext);
		_jspx_th_exfaces_script_0.setParent(null);
		// Script element id. The functions inside it find page elements through the bean's
		// fullComponentId... properties, so a changed component id or naming container has to be
		// matched by what those properties return.
		_jspx_th_exfaces_script_0.setId("smisScript");
		_jspx_th_exfaces_script_0.setType("text/javascript");
		// The script holds five groups of functions. toggleView and initView switch the mode
		// panels. setSMISIPListValue and setSMISScopeListValue record the list operation in the
		// hidden mode fields. clearSMISInputFields, enableAddIPButton, enableDeleteIPButton,
		// evaluateIPButtons and their scope twins keep the buttons in step. hardwareTypeChanged,
		// setSelectedProtocol, protocolChanged and setDirectPortValueForProtocol keep protocol and
		// port consistent. Each function looks up elements by id at call time, so a missing
		// element makes that call fail in the browser without affecting rendering here.
		_jspx_th_exfaces_script_0
		.setValue("\r\n\r\n                \r\n"
		+ "    // A radio button was selected\r\n"
		+ "    function toggleView( thisObj, thisEvent, thisValue ) {\r\n"
		+ "                \r\n"
		+ "        // radio button ids\r\n"
		+ "        var smisMBGrid = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISMBGrid}';\r\n"
		+ "        var smisProxyGrid = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISProxyGrid}';\r\n"
		+ "        var smisDirectGrid = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISDirectGrid}';\r\n"
		+ "        var hiddenRadioSMIS = '#{advdisckey.smisDynamicPageBean.fullComponentIdHiddenRadioSMIS}';\r\n"
		+ "\r\n"
		+ "        // protocol explaination text ids\r\n"
		+ "        var smisInfoTextMBBox = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISInfoTextMBBox}'; \r\n"
		+ "        var smisInfoTextProxyBox = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISInfoTextProxyBox}'; \r\n"
		+ "        var smisEuaMBcastPanelBox = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISEUAMBcastPanelBox}'; \r\n"
		+ "        var smisEuaProxyPanelBox = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISEUAProxyPanelBox}'; \r\n"
		+ "        var smisInfoTextDCBox = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISInfoTextDCBox}';\r\n"
		+ "                \r\n"
		+ "        if( thisValue == 'ValueMB' ) {\r\n"
		+ "            document.getElementById( smisMBGrid ).style.display = '';\r\n"
		+ "            document.getElementById( smisProxyGrid ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisDirectGrid ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisInfoTextMBBox ).style.display = '';\r\n"
		+ "            document.getElementById( smisInfoTextProxyBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisEuaMBcastPanelBox ).style.display = '';\r\n"
		+ "            document.getElementById( smisEuaProxyPanelBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisInfoTextDCBox ).style.display = 'none';\r\n"
		+ "        }\r\n"
		+ "        else if( thisValue == 'ValueProxy' )  {\r\n"
		+ "            document.getElementById( smisMBGrid ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisProxyGrid ).style.display = '';\r\n"
		+ "            document.getElementById( smisDirectGrid ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisInfoTextMBBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisInfoTextProxyBox ).style.display = '';\r\n"
		+ "            document.getElementById( smisEuaMBcastPanelBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisEuaProxyPanelBox ).style.display = '';\r\n"
		+ "            document.getElementById( smisInfoTextDCBox ).style.display = 'none';\r\n"
		+ "        }\r\n"
		+ "        else if( thisValue == 'ValueDC' )  {\r\n"
		+ "            document.getElementById( smisMBGrid ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisProxyGrid ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisDirectGrid ).style.display = '';\r\n"
		+ "            document.getElementById( smisInfoTextMBBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisInfoTextProxyBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisEuaMBcastPanelBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisEuaProxyPanelBox ).style.display = 'none';\r\n"
		+ "            document.getElementById( smisInfoTextDCBox ).style.display = '';\r\n"
		+ "        }\r\n"
		+ "         \r\n"
		+ "        // Keep the current selection to use in a repaint\r\n"
		+ "        document.getElementById( hiddenRadioSMIS ).value = thisValue;\r\n"
		+ "    } \r\n"
		+ "    \r\n"
		+ "    // For fixing defect 167007\r\n"
		+ "    // initilize the view when open the page\r\n"
		+ "    function initView( thisObj, thisEvent ) {\r\n"
		+ "\r\n"
		+ "        var smisGroupID = '#{advdisckey.smisDynamicPageBean.fullComponentIdSmisOptionsRadioGroup}';\r\n"
		+ "        var smisDCID = smisGroupID + ':ValueDC';\r\n"
		+ "        var smisMBID = smisGroupID + ':ValueMB';\r\n"
		+ "        var smisProxyID = smisGroupID + ':ValueProxy';   \r\n"
		+ "        \r\n"
		+ "        if(document.getElementById( smisDCID ).checked){\r\n"
		+ "        \ttoggleView( thisObj, thisEvent, 'ValueDC' ); \r\n"
		+ "        } else if (document.getElementById( smisMBID ).checked) {\r\n"
		+ "        \ttoggleView( thisObj, thisEvent, 'ValueMB' ); \r\n"
		+ "        } else if (document.getElementById( smisProxyID ).checked){\r\n"
		+ "        \ttoggleView( thisObj, thisEvent, 'ValueProxy' ); \r\n"
		+ "        }\r\n"
		+ "    } \r\n"
		+ "\r\n"
		+ "                \r\n"
		+ "    // Do when the SMIS IP List will be modified               \r\n"
		+ "    function setSMISIPListValue( val ) {\r\n"
		+ "        var hiddenProxyIPMode = '#{advdisckey.smisDynamicPageBean.fullComponentIdHiddenProxyIPMode}';\r\n"
		+ "        var smisPXDeleteIPButton = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXDeleteIPButton}';\r\n"
		+ "                \r\n"
		+ "        document.getElementById( hiddenProxyIPMode ).value = val;\r\n"
		+ "        if( val == 'Delete' ) {\r\n"
		+ "            document.getElementById( smisPXDeleteIPButton ).disabled = true;\r\n"
		+ "        }\r\n"
		+ "    }\r\n"
		+ "    \r\n"
		+ "            \r\n"
		+ "    // Do hen the SMIS Scope List will be modified               \r\n"
		+ "    function setSMISScopeListValue( val ) {\r\n"
		+ "        var hiddenProxyScopeMode = '#{advdisckey.smisDynamicPageBean.fullComponentIdHiddenProxyScopeMode}';\r\n"
		+ "        var smisPXDeleteScopeButton = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXDeleteScopeButton}';\r\n"
		+ "                \r\n"
		+ "        document.getElementById( hiddenProxyScopeMode ).value = val;\r\n"
		+ "        if( val == 'DeleteScope' ) {\r\n"
		+ "            document.getElementById( smisPXDeleteScopeButton ).disabled = true;\r\n"
		+ "        }    \r\n"
		+ "    }\r\n"
		+ "    \r\n"
		+ "            \r\n"
		+ "    // After adding New Proxy IP address data to a list - clear the field for \r\n"
		+ "    // the next entry\r\n"
		+ "    function clearSMISInputFields() {\r\n"
		+ "        var smisPXIPInputText = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXIPInputText}';\r\n"
		+ "        var smisPXScopeInputText = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXScopeInputText}';\r\n"
		+ "                \r\n"
		+ "        document.getElementById( smisPXIPInputText ).value = '';\r\n"
		+ "        document.getElementById( smisPXScopeInputText ).value = '';\r\n"
		+ "        evaluateIPButtons();\r\n"
		+ "        evaluateScopeButtons();\r\n"
		+ "    }\r\n"
		+ "    \r\n"
		+ "            \r\n"
		+ "    function enableAddIPButton() {\r\n"
		+ "        var smisPXIPInputText = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXIPInputText}';\r\n"
		+ "        var smisPXAddIPButton = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXAddIPButton}';\r\n"
		+ "                \r\n"
		+ "        if( document.getElementById( smisPXIPInputText ).value == '' ) {\r\n"
		+ "            document.getElementById( smisPXAddIPButton ).disabled = true; }\r\n"
		+ "        else {    \r\n"
		+ "            document.getElementById( smisPXAddIPButton ).disabled = false;\r\n"
		+ "        }    \r\n"
		+ "    }\r\n"
		+ "    \r\n"
		+ "            \r\n"
		+ "    function enableDeleteIPButton() {\r\n"
		+ "        var smisPXIPList = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXIPList}';\r\n"
		+ "        var smisPXDeleteIPButton = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXDeleteIPButton}';\r\n"
		+ "                \r\n"
		+ "        if( document.getElementById( smisPXIPList).length == 0 ) {\r\n"
		+ "            document.getElementById( smisPXDeleteIPButton ).disabled = true;\r\n"
		+ "        }\r\n"
		+ "        else {\r\n"
		+ "            document.getElementById( smisPXDeleteIPButton ).disabled = false;\r\n"
		+ "        }\r\n"
		+ "    }\r\n"
		+ "     \r\n"
		+ "            \r\n"
		+ "    function evaluateIPButtons() {\r\n"
		+ "        enableAddIPButton();\r\n"
		+ "        enableDeleteIPButton();\r\n"
		+ "    }        \r\n"
		+ "\r\n"
		+ "            \r\n"
		+ "    function enableAddScopeButton() {\r\n"
		+ "        var smisPXScopeInputText = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXScopeInputText}';\r\n"
		+ "        var smisPXAddScopeButton = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXAddScopeButton}';\r\n"
		+ "                \r\n"
		+ "        if( document.getElementById( smisPXScopeInputText ).value == '' ) {\r\n"
		+ "            document.getElementById( smisPXAddScopeButton ).disabled = true; }\r\n"
		+ "        else {    \r\n"
		+ "            document.getElementById( smisPXAddScopeButton ).disabled = false;\r\n"
		+ "        }    \r\n"
		+ "    }\r\n"
		+ "    \r\n"
		+ "            \r\n"
		+ "    function enableDeleteScopeButton() {\r\n"
		+ "        var smisPXScopeList = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXScopeList}';\r\n"
		+ "        var smisPXDeleteScopeButton = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISPXDeleteScopeButton}';\r\n"
		+ "                \r\n"
		+ "        if( document.getElementById( smisPXScopeList).length == 0 ) {\r\n"
		+ "            document.getElementById( smisPXDeleteScopeButton ).disabled = true;\r\n"
		+ "        }\r\n"
		+ "        else {\r\n"
		+ "            document.getElementById( smisPXDeleteScopeButton ).disabled = false;\r\n"
		+ "        }\r\n"
		+ "    }\r\n"
		+ "     \r\n"
		+ "            \r\n"
		+ "    function evaluateScopeButtons() {\r\n"
		+ "        enableAddScopeButton();\r\n"
		+ "        enableDeleteScopeButton();\r\n"
		+ "    }        \r\n"
		+ "\r\n"
		+ "\r\n"
		+ "    // The Direct Panel's protocol was modified - initialize the port with \r\n"
		+ "    // the appropriate default\r\n"
		+ "    function protocolChanged( thisObj, thisEvent, thisValue ) {\r\n"
		+ "       setDirectPortValueForProtocol( thisValue )\r\n"
		+ "    } \r\n"
		+ "    \r\n"
		+ "    function hardwareTypeChanged( thisObj, thisEvent, thisValue ) {\r\n"
		+ "    \tsetSelectedProtocol( thisValue );\r\n"
		+ "    }\r\n"
		+ "    \r\n"
		+ "    function setSelectedProtocol( hardwareType ){    \t\r\n"
		+ "\t\tvar smisDCProtocolComboBox = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISDCProtocolsComboBox}';\r\n"
		+ "    \tif( hardwareType == 'RSSM' ){\r\n"
		+ "\t\t\tdocument.getElementById( smisDCProtocolComboBox ).value = '#{advdisckey.smisDynamicPageBean.httpProtocolValue}';\r\n"
		+ "\t\t\tsetDirectPortValueForProtocol( 'http' );\r\n"
		+ "\t\t\tdocument.getElementById( smisDCProtocolComboBox ).disabled = true;\r\n"
		+ "    \t}\r\n"
		+ "    \telse{\r\n"
		+ "    \t\tdocument.getElementById( smisDCProtocolComboBox ).disabled = false;\r\n"
		+ "    \t}\r\n"
		+ "    }\r\n"
		+ "    \r\n"
		+ "            \r\n"
		+ "    // The Direct Panel's protocol was modified - initialize the port with \r\n"
		+ "    // the appropriate default\r\n"
		+ "    function setDirectPortValueForProtocol( protocol ) {\r\n"
		+ "        var smisDCPortInputText = '#{advdisckey.smisDynamicPageBean.fullComponentIdSMISDCPortInputText}';\r\n"
		+ "        var directHttpPortDefault = '#{advdisckey.smisDynamicPageBean.directHttpPortDefault}';\r\n"
		+ "        var directHttpsPortDefault = '#{advdisckey.smisDynamicPageBean.directHttpsPortDefault}';\r\n"
		+ "        var hiddenProtocolComboBox = '#{advdisckey.smisDynamicPageBean.fullComponentIdHiddenSelectOneMenuProtocolsComboBox}';\r\n"
		+ "                \r\n"
		+ "        if( protocol == 'https' ) {\r\n"
		+ "            document.getElementById(smisDCPortInputText).value = directHttpsPortDefault;\r\n"
		+ "        }\r\n"
		+ "        else {\r\n"
		+ "            document.getElementById(smisDCPortInputText).value = directHttpPortDefault;\r\n"
		+ "        }\r\n"
		+ "        \r\n"
		+ "        document.getElementById( hiddenProtocolComboBox ).value = protocol;\r\n"
		+ "    } \r\n"
		+ "    \r\n"
		+ "    ");
		// No body: doEndTag follows doStartTag directly, since the whole script text is in the
		// value attribute.
		int _jspx_eval_exfaces_script_0 = _jspx_th_exfaces_script_0.doStartTag();
		if (_jspx_th_exfaces_script_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_exfaces_script_0.release();
			return true;
		}
		_jspx_th_exfaces_script_0.release();
		return false;
	}
}
