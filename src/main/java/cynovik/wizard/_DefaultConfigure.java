/*
 * Renders a portlet page that offers a choice between two radio options, using JSP tag handlers.
 * `_jspService` writes the fixed text arrays, sets up the portlet objects, and writes stylesheet
 * and script references built from the request's context path and passed through `encodeURL`. It
 * then loads a resource bundle under the name "msg" and renders a panel box holding a message box,
 * an output text and a radio group with two items. Each `_jspx_meth_` helper returns true when a
 * tag's `doEndTag` asks to skip the rest of the page, and every caller then returns at once, so
 * that stop travels up to `_jspService`. The page context is released in the finally block on
 * every path out of `_jspService`, including early returns and exceptions.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;

import java.io.IOException;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _DefaultConfigure extends HttpJspBase implements JspClassInformation {
	private static ProtectedFunctionMapper functionMapper = null;

	/**
	 * Holds a single entry. `getDependants` hands this array out, and a static initializer fills
	 * its only slot.
	 */
	private static String[] jspDependants = new String[1];

	static {
		jspDependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
	}

	private static String classVersion = new String("unknown");

	/**
	 * Returns the shared static array itself, not a copy, so any change a caller makes to it is
	 * seen by every instance.
	 */
	public String[] getDependants() {
		return jspDependants;
	}

	public String getVersionInformation() {
		return classVersion;
	}

	/**
	 * Reports the static `debugClassFile` flag below, which is set to false and never changed
	 * here.
	 */
	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	private static boolean debugClassFile = false;

	// Static template text written between the tags, as character codes.
	private final static char newline[] = { 0xd, 0xa };

	private final static char doubleNewline[] = { 0xd, 0xa, 0xd, 0xa };

	private final static char styleSheetHead[] = { 0xd, 0xa, 0xd, 0xa,
			0x3c, 0x6c, 0x69, 0x6e, 0x6b, 0x20, 0x72, 0x65,
			0x6c, 0x3d, 0x22, 0x73, 0x74, 0x79, 0x6c, 0x65,
			0x73, 0x68, 0x65, 0x65, 0x74, 0x22, 0x20, 0x74,
			0x79, 0x70, 0x65, 0x3d, 0x22, 0x74, 0x65, 0x78,
			0x74, 0x2f, 0x63, 0x73, 0x73, 0x22, 0x20, 0x74,
			0x69, 0x74, 0x6c, 0x65, 0x3d, 0x22, 0x53, 0x74,
			0x79, 0x6c, 0x65, 0x22, 0xd,
			0xa, 0x9, 0x68, 0x72, 0x65, 0x66, 0x3d, 0x27 },
			scriptHead[] = { 0x27, 0x3e, 0x9, 0xd, 0xa,
					0xd, 0xa, 0x3c, 0x53, 0x43, 0x52, 0x49,
					0x50, 0x54, 0x20, 0x74, 0x79, 0x70, 0x65,
					0x3d, 0x22, 0x74, 0x65, 0x78, 0x74, 0x2f,
					0x6a, 0x61, 0x76, 0x61, 0x73, 0x63, 0x72,
					0x69, 0x70, 0x74, 0x22, 0x20, 0x73, 0x72,
					0x63, 0x3d, 0x27 },
			scriptTail[] = { 0x27, 0x3e, 0x3c, 0x2f, 0x53,
					0x43, 0x52, 0x49, 0x50, 0x54, 0x3e, 0x9,
					0xd, 0xa, 0xd, 0xa },
			newlineTabNewline[] = { 0xd, 0xa, 0x9, 0xd,
					0xa },
			indentBeforeMessageBox[] = { 0xd, 0xa, 0x20, 0x20, 0x20, 0x20,
					0x20, 0x20, 0x9 },
			indentBeforeOutputText[] = { 0x20, 0x20, 0x20, 0x20, 0x20, 0x20,
					0x20, 0x20, 0xd, 0xa, 0x20, 0x20, 0x20, 0x20 },
			newlineTab[] = { 0xd, 0xa, 0x9 },
			beforeSelectOneRadio[] = { 0xd, 0xa, 0x9, 0x3c, 0x62, 0x72,
					0x3e, 0xd, 0xa, 0xd, 0xa, 0x9 },
			newlineTabTab[] = { 0xd, 0xa, 0x9, 0x9 },
			radioSpacer[] = { 0xd, 0xa, 0x9, 0x9, 0x3c, 0x62, 0x72, 0x3e,
					0x3c, 0x62, 0x72, 0x3e, 0x3c, 0x62, 0x72, 0x3e, 0x3c,
					0x62, 0x72, 0x3e, 0xd, 0xa, 0x9, 0x9 },
			closingTab[] = { 0x9, 0xd, 0xa, 0x9 },
			closingPanel[] = { 0x9, 0xd, 0xa, 0xd, 0xa },
			tab[] = { 0x9 };

	/**
	 * Writes the whole page response. The order of writes matches the page layout, so moving a
	 * write or tag call moves that output in the page.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Asks for a page context with no error page, no session, an 8192-character buffer and
			// autoflush on. The last two settings make `getBufferSize()` nonzero in the catch
			// block.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// Keeps the first writer so the catch block can clear the buffer of the same writer
			// even if `out` is changed later.
			_jspx_out = out;
			out.write(newline);
			out.write(newline);
			out.write(newline);
			out.write(newline);
			out.write(doubleNewline);
			out.write(newline);
			out.write(newline);
			out.write(newline);
			out.write(newline);
			out.write(newline);
			out.write(newline);
			out.write(newline);
			out.write(doubleNewline);
			out.write(newline);
			DefineObjectsTag _jspx_th_portletDefineObjects_0 = new DefineObjectsTag();
			_jspx_th_portletDefineObjects_0.setPageContext(pageContext);
			_jspx_th_portletDefineObjects_0.setParent(null);
			_jspx_th_portletDefineObjects_0.doStartTag();
			PortletRequest renderRequest = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext
					.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext
					.findAttribute("portletConfig");
			// If the define-objects tag asks to skip the page, the tag is released and the method
			// returns. The finally block still releases the page context.
			if (_jspx_th_portletDefineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_portletDefineObjects_0.release();
				return;
			}
			// Looks the portlet objects up again after the tag's end. Only these second lookups
			// feed the URLs written below.
			PortletRequest renderRequest1 = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse renderResponse1 = (RenderResponse) pageContext
					.findAttribute("renderResponse");
			PortletConfig portletConfig1 = (PortletConfig) pageContext
					.findAttribute("portletConfig");
			_jspx_th_portletDefineObjects_0.release();
			out.write(styleSheetHead);
			// Builds the stylesheet URL as the context path plus a fixed suffix. For a context
			// path "/app", the string passed to `encodeURL` is "/app/theme/updatestyles.css". A
			// null context path would become "null" through `String.valueOf`.
			out
					.print(renderResponse1
							.encodeURL(new StringBuffer(String.valueOf(renderRequest1
									.getContextPath())).append(
									"/theme/updatestyles.css").toString()));
			out.write(scriptHead);
			// Builds the script URL the same way. For "/app", this gives "/app/wizard/updates.js"
			// before encoding.
			out
					.print(renderResponse1
							.encodeURL(new StringBuffer(String.valueOf(renderRequest1
									.getContextPath())).append(
									"/wizard/updates.js").toString()));
			out.write(scriptTail);
			// The bundle must be loaded under "msg" before the panel box, because the output text
			// and item labels inside it use `#{msg...}` expressions.
			if (_jspx_meth_f_loadBundle_0(pageContext))
				return;
			out.write(newlineTabNewline);
			out.write(newline);
			if (_jspx_meth_h_panelBox_0(pageContext))
				return;
			out.write(tab);
		} catch (Throwable t) {
			// A `SkipPageException` is not treated as an error. Only the `WsSkipPageException`
			// subtype gets its trace printed, and any other throwable goes to
			// `handlePageException`.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Clears pending output only when the writer has a buffer, so a partial page is
				// not sent ahead of the error handling.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Runs the bundle tag with no parent and no body. It returns true only when `doEndTag` returns
	 * `SKIP_PAGE`, and it releases the tag on both paths.
	 */
	private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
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
	 * Sets up the message box as a child of the panel box. The cast to `Tag` requires that the
	 * parent passed in is a classic tag handler, such as the `PanelBoxTag` from
	 * `_jspx_meth_h_panelBox_0`. Messages and the help, close and response listeners are bound
	 * through expression strings to `messageBoxBean`.
	 */
	private boolean _jspx_meth_inv_messageBox_0(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageBoxTag _jspx_th_inv_messageBox_0 = new MessageBoxTag();
		_jspx_th_inv_messageBox_0.setPageContext(_jspx_page_context);
		_jspx_th_inv_messageBox_0.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_inv_messageBox_0.setId("name_messagebox");
		_jspx_th_inv_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_inv_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_inv_messageBox_0.setImmediate("true");
		_jspx_th_inv_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_inv_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_inv_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_inv_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_inv_messageBox_0.doStartTag();
		if (_jspx_th_inv_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_inv_messageBox_0.release();
			return true;
		}
		_jspx_th_inv_messageBox_0.release();
		return false;
	}

	/**
	 * Writes `newlineTab` as body text only when `doStartTag` does not return `SKIP_BODY`. The
	 * displayed value comes from the "msg" bundle loaded earlier.
	 */
	private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_h_outputText_0.setId("text1");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{msg.DISCOVERYSERVICESTATEMENT}");
		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0
				.doStartTag();
		if (_jspx_eval_h_outputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(newlineTab);
		}
		if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Adds the first radio option, with value "system" and a label from the bundle. It has no
	 * body, so only the end tag result decides whether the page stops.
	 */
	private boolean _jspx_meth_f_selectItem_0(JspTag _jspx_th_h_selectOneRadio_0, PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();

		SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
		_jspx_th_f_selectItem_0.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_0.setParent((Tag) _jspx_th_h_selectOneRadio_0);
		_jspx_th_f_selectItem_0.setItemValue("system");
		_jspx_th_f_selectItem_0.setItemLabel("#{msg.SYSTEMLABEL}");
		_jspx_th_f_selectItem_0.doStartTag();
		if (_jspx_th_f_selectItem_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_0.release();
			return true;
		}
		_jspx_th_f_selectItem_0.release();
		return false;
	}

	/**
	 * Adds the second radio option, with value "user". Apart from the value and label, it matches
	 * the first option.
	 */
	private boolean _jspx_meth_f_selectItem_1(JspTag _jspx_th_h_selectOneRadio_0, PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();

		SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
		_jspx_th_f_selectItem_1.setPageContext(_jspx_page_context);
		_jspx_th_f_selectItem_1.setParent((Tag) _jspx_th_h_selectOneRadio_0);
		_jspx_th_f_selectItem_1.setItemValue("user");
		_jspx_th_f_selectItem_1.setItemLabel("#{msg.SERVICELABEL}");
		_jspx_th_f_selectItem_1.doStartTag();
		if (_jspx_th_f_selectItem_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_1.release();
			return true;
		}
		_jspx_th_f_selectItem_1.release();
		return false;
	}

	/**
	 * Renders the radio group bound to `defaultconfigurebean.service`, with its read-only state
	 * taken from `defaultconfigurebean.readonly`.
	 */
	private boolean _jspx_meth_inv_selectOneRadio_0(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		AccessibleSelectOneRadioTag _jspx_th_inv_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
		_jspx_th_inv_selectOneRadio_0.setPageContext(_jspx_page_context);
		_jspx_th_inv_selectOneRadio_0.setParent((Tag) _jspx_th_h_panelBox_0);
		_jspx_th_inv_selectOneRadio_0.setId("radio1");
		_jspx_th_inv_selectOneRadio_0.setStyleClass("selectOneRadio");
		_jspx_th_inv_selectOneRadio_0.setLayout("pageDirection");
		_jspx_th_inv_selectOneRadio_0.setValue("#{defaultconfigurebean.service}");
		_jspx_th_inv_selectOneRadio_0.setReadonly("#{defaultconfigurebean.readonly}");
		int _jspx_eval_inv_selectOneRadio_0 = _jspx_th_inv_selectOneRadio_0
				.doStartTag();
		// The items are written only when the group's body is evaluated. They appear in the fixed
		// order "system", `radioSpacer`, "user".
		if (_jspx_eval_inv_selectOneRadio_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(newlineTabTab);
			// If an item asks to skip the page, this method returns true at once, without running
			// this group's `doEndTag` or `release`.
			if (_jspx_meth_f_selectItem_0(_jspx_th_inv_selectOneRadio_0,
					_jspx_page_context))
				return true;
			out.write(radioSpacer);
			if (_jspx_meth_f_selectItem_1(_jspx_th_inv_selectOneRadio_0,
					_jspx_page_context))
				return true;
			out.write(closingTab);
		}
		if (_jspx_th_inv_selectOneRadio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_inv_selectOneRadio_0.release();
			return true;
		}
		_jspx_th_inv_selectOneRadio_0.release();
		return false;
	}

	/**
	 * Renders the top-level panel box, which has a null parent. Its children, in order, are the
	 * message box, the output text and the radio group, each given this tag as parent.
	 */
	private boolean _jspx_meth_h_panelBox_0(PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(_jspx_page_context);
		_jspx_th_h_panelBox_0.setParent(null);
		_jspx_th_h_panelBox_0.setId("serviceMainBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
		// Child tags and the text between them are written only when the panel's start tag allows
		// its body. With `SKIP_BODY`, only the panel's end tag runs.
		if (_jspx_eval_h_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(indentBeforeMessageBox);
			if (_jspx_meth_inv_messageBox_0(_jspx_th_h_panelBox_0, _jspx_page_context))
				return true;
			out.write(indentBeforeOutputText);
			if (_jspx_meth_h_outputText_0(_jspx_th_h_panelBox_0,
					_jspx_page_context))
				return true;
			out.write(beforeSelectOneRadio);
			if (_jspx_meth_inv_selectOneRadio_0(_jspx_th_h_panelBox_0,
					_jspx_page_context))
				return true;
			out.write(closingPanel);
		}
		if (_jspx_th_h_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

}
