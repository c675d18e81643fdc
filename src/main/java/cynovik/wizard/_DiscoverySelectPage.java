/*
 * Renders the discovery wizard's selection page: it writes the stylesheet and script links, loads
 * the inventory message bundle as "msg", then emits a panel box holding a message box and an intro
 * text, followed by a bordered grid with a caption and a checkbox list. Each tag helper returns
 * true when a tag's doEndTag asks to skip the page. Every caller stops writing as soon as it sees
 * true. Errors other than a page skip are routed to the page context's error handling, and the
 * page context is always released in finally.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

@SuppressWarnings("all")
public final class _DiscoverySelectPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements
		com.ibm.ws.jsp.runtime.JspClassInformation {

	/**
	 * Holds the single dependency entry, naming the wizard header page; it is set once in the
	 * static block and handed out by getDependants.
	 */
	private static String[] dependants;

	@Override
	public String[] getDependants() {
		return _DiscoverySelectPage.dependants;
	}

	private static java.lang.String classVersion = new String(
			"unknown");
	private static boolean debugClassFile = false;

	@Override
	public java.lang.String getVersionInformation() {
		return classVersion;
	}

	@Override
	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	/**
	 * Template text is kept as char arrays so each write copies characters without building a
	 * String per request; the same whitespace run is reused wherever it recurs.
	 */
	private static final char[] text1 = "\r\n\t\t"
			.toCharArray();

	private static final char[] text2 = "\r\n\r\n\t\t"
			.toCharArray();

	private static final char[] text3 = "\r\n\r\n"
			.toCharArray();

	private static final char[] text4 = "\r\n"
			.toCharArray();

	private static final char[] text5 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n	href='"
			.toCharArray();

	private static final char[] text6 = "'>	\r\n\r\n<SCRIPT type=\"text/javascript\" src='"
			.toCharArray();

	private static final char[] text7 = "'></SCRIPT>	\r\n\r\n"
			.toCharArray();

	private static final char[] text8 = "\r\n	\r\n"
			.toCharArray();

	private static final char[] text9 = "\r\n		 \r\n		"
			.toCharArray();

	private static final char[] text10 = "\r\n              "
			.toCharArray();

	private static final char[] text11 = "\r\n\t\t\t"
			.toCharArray();

	private static final char[] text12 = "\r\n\r\n\t\t\t"
			.toCharArray();

	private static final char[] text13 = "\r\n\t\t\t\t"
			.toCharArray();

	private static final char[] text14 = "\r\n\t\t\t\r\n\t\t"
			.toCharArray();

	private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

	static {
		// Runs once at class load, before any request can call getDependants.
		_DiscoverySelectPage.dependants = new String[1];
		_DiscoverySelectPage.dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";

	}

	@Override
	public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws java.io.IOException,
					ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter out = null;
		final Object theException = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory
					.getDefaultFactory();
			// Set before any output is obtained so the UTF-8 charset applies to the writer.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments are error page URL (none), needsSession (false, so no session is created),
			// an 8192-character buffer and autoflush.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			final javax.servlet.ServletContext _jspx_page_context = pageContext
					.getServletContext();
			final javax.servlet.ServletConfig _jspx_page_config = pageContext
					.getServletConfig();

			out = pageContext.getOut();
			// Kept aside so the catch block can reach the writer even if the local variable
			// changes.
			_jspx_out = out;

			out.write(text1);
			out.write(text1);
			out.write(text2);
			out.write(text1);
			out.write(text3);
			out.write(text4);
			out.write(text4);
			out.write(text4);
			out.write(text4);
			out.write(text4);
			out.write(text4);
			out.write(text4);
			out.write(text3);
			out.write(text4);

			Object loadBundle_1 = null;
			Object writeIfPtaChanged_1 = null;
			// The portlet defineObjects tag runs with no parent; after it starts, the render
			// request, render response and portlet config are looked up by name.
			DefineObjectsTag _jspx_tag11 = new DefineObjectsTag();
			_jspx_tag11.setPageContext(pageContext);
			_jspx_tag11.setParent(null);
			int _jspx_eval_rt_defineObjects_1 = _jspx_tag11.doStartTag();
			// findAttribute searches page, request, session and application scope in turn and
			// yields null when no scope holds the name.
			final javax.portlet.PortletRequest request_1 = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			final javax.portlet.RenderResponse response_1 = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			final javax.portlet.PortletConfig config_1 = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// On SKIP_PAGE only the tag is released; nothing after this point is written and the
			// try block ends normally.
			if (_jspx_tag11.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_tag11.release();
			} else {
				// These second lookups are the objects the stylesheet and script URLs are built
				// from below.
				final javax.portlet.PortletRequest request_2 = (javax.portlet.PortletRequest) pageContext
						.findAttribute("renderRequest");
				final javax.portlet.RenderResponse response_2 = (javax.portlet.RenderResponse) pageContext
						.findAttribute("renderResponse");
				final javax.portlet.PortletConfig config_2 = (javax.portlet.PortletConfig) pageContext
						.findAttribute("portletConfig");			_jspx_tag11.release();
			out.write(text5);
			// The context path is prefixed, for example "/app" gives
			// "/app/theme/updatestyles.css", and the portlet response then encodes it so the link
			// resolves inside the portal.
			out.print(response_2.encodeURL(request_2.getContextPath()
					+ "/theme/updatestyles.css"));
			out.write(text6);
			out.print(response_2.encodeURL(request_2.getContextPath()
					+ "/wizard/updates.js"));
			out.write(text7);

			// The bundle must load before the panels, because their text values read keys from
			// "msg"; true means skip the rest of the page.
			if (this.loadMessageBundle(pageContext)) {

			} else {
				out.write(text8);
			out.write(text9);

				// The panel box and the grid are siblings at the top level, both with a null
				// parent, and are written in this order.
				if (this.panelBox(pageContext)) {

				} else {
					out.write(text2);
					if (this.panelGrid(pageContext)) {

					} else {

						out.write(text4);
						// Normal end of the page once the grid finishes; the finally block still
						// releases the page context.
						return;
					}
				}
			}
			}
		} catch (final Throwable e1) {
			if (!(e1 instanceof SkipPageException)) {
				out = _jspx_out;
				// A buffer size of 0 means the writer is unbuffered and there is nothing to
				// discard; otherwise unflushed page output is dropped so error output does not
				// follow partial markup.
				if ((out != null) && (out.getBufferSize() != 0)) {
					out.clearBuffer();
				}
				if (pageContext != null) {
					// Delegates to the page context, which forwards to an error page when one is
					// configured or rethrows the failure.
					pageContext.handlePageException(e1);
				}

			} else if (e1 instanceof WsSkipPageException) {
				((WsSkipPageException) e1).printStackTraceIfTraceEnabled();

			}
		} finally {
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(pageContext);
			}
		}
	}

	/**
	 * Registers the inventory resource bundle under the variable "msg" for the rest of the
	 * request; it returns true only when the tag's end requests SKIP_PAGE, and it releases the tag
	 * on both paths.
	 */
	private boolean loadMessageBundle(final javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();

		final LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0
		.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
		_jspx_th_f_loadBundle_0.setVar("msg");
		_jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Adds the message box as a child of the given panel box tag; its messages and its help, close
	 * and response listeners are bound to the messageBoxBean expressions. Returns true on
	 * SKIP_PAGE.
	 */
	private boolean messageBox(
			final javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_0,
			final javax.servlet.jsp.PageContext pageContext) throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final MessageBoxTag _jspx_th_ui_messageBox_0 = new MessageBoxTag();
		_jspx_th_ui_messageBox_0.setPageContext(pageContext);
		_jspx_th_ui_messageBox_0
		.setParent((Tag) (_jspx_th_h_panelBox_0));
		_jspx_th_ui_messageBox_0.setId("NameDescription_messagebox");
		// Expressions are passed as strings and are resolved by the tag itself, not by this class.
		_jspx_th_ui_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_ui_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_ui_messageBox_0.setImmediate("true");
		_jspx_th_ui_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_ui_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_ui_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_ui_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_ui_messageBox_0.doStartTag();
		if (_jspx_th_ui_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_ui_messageBox_0.release();
			return true;
		}
		_jspx_th_ui_messageBox_0.release();
		return false;
	}

	/**
	 * Adds the intro text under the panel box, with its value taken from the INVSELECTMSG key of
	 * the "msg" bundle; it returns true on SKIP_PAGE.
	 */
	private boolean outputTextSomeText(
			final javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_0,
			final javax.servlet.jsp.PageContext pageContext) throws Throwable {

		final javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0
		.setParent((Tag) (_jspx_th_h_panelBox_0));
		_jspx_th_h_outputText_0.setId("someText");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{msg.INVSELECTMSG}");
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();

			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Builds the top-level panel box, laid out in page direction. When the body is evaluated, the
	 * message box is written first and the intro text second, with whitespace around them.
	 */
	private boolean panelBox(final javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent(null);
		_jspx_th_h_panelBox_0.setId("mainPanelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		// Any result other than SKIP_BODY means the body, meaning the two child tags, is written
		// before the panel is closed.
		if (_jspx_th_h_panelBox_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(text10);
			// A true result from a child is returned at once, so later children and this panel's
			// doEndTag are not reached.
			if (this.messageBox(_jspx_th_h_panelBox_0, pageContext)) {
				return true;
			}
			out.write(text11);
			if (this.outputTextSomeText(_jspx_th_h_panelBox_0, pageContext)) {
				return true;
			}
			out.write(text1);
			if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_panelBox_0.release();
				return true;
			}
			_jspx_th_h_panelBox_0.release();
			return false;
		}
		// SKIP_BODY path: no children are written and the panel is closed straight away.
		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();
		return false;
	}

	/**
	 * Adds the grid caption with the INVSELECTION text and an inline style. Its only body is
	 * whitespace, written when the start tag does not return SKIP_BODY.
	 */
	private boolean outputTextSelection(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0,
			final javax.servlet.jsp.PageContext pageContext) throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(pageContext);
		_jspx_th_h_outputText_1
		.setParent((Tag) (_jspx_th_h_panelGrid_0));
		_jspx_th_h_outputText_1.setStyleClass("outputText");
		_jspx_th_h_outputText_1
		.setId("select_protocol_text");
		_jspx_th_h_outputText_1.setValue("#{msg.INVSELECTION}");
		_jspx_th_h_outputText_1
		.setStyle("font-family: Arial, sans-serif; font-size: 10pt; margin-bottom: 5px; margin-left: 20px");
		if (_jspx_th_h_outputText_1.doStartTag() != Tag.SKIP_BODY) {
			out.write(text12);
			if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_1.release();
				return true;
			}
			_jspx_th_h_outputText_1.release();
			return false;
		}
		if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Supplies the checkbox options from the moduleItems expression as a child of the given
	 * checkbox tag; it returns true on SKIP_PAGE.
	 */
	private boolean selectItems(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectManyCheckbox_0,
			final javax.servlet.jsp.PageContext pageContext) throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
		_jspx_th_f_selectItems_0.setPageContext(pageContext);
		_jspx_th_f_selectItems_0
		.setParent((Tag) (_jspx_th_h_selectManyCheckbox_0));
		_jspx_th_f_selectItems_0
		.setValue("#{inventorywizardselectPageBean.moduleItems}");
		_jspx_th_f_selectItems_0.doStartTag();
		if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_0.release();
			return true;
		}
		_jspx_th_f_selectItems_0.release();
		return false;
	}

	/**
	 * Adds the checkbox list to the grid; the chosen values are bound to selectedItems and the
	 * options come from the selectItems child. Items are laid out in page direction.
	 */
	private boolean selectManyCheckbox(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0,
			final javax.servlet.jsp.PageContext pageContext) throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final AccessibleSelectManyCheckboxTag _jspx_th_ui_accessibleSelectManyCheckbox_0 = new AccessibleSelectManyCheckboxTag();
		_jspx_th_ui_accessibleSelectManyCheckbox_0
		.setPageContext(pageContext);
		_jspx_th_ui_accessibleSelectManyCheckbox_0
		.setParent((Tag) (_jspx_th_h_panelGrid_0));
		_jspx_th_ui_accessibleSelectManyCheckbox_0
		.setDisabledClass("selectManyCheckbox_protocols");
		_jspx_th_ui_accessibleSelectManyCheckbox_0
		.setStyleClass("selectManyCheckbox");
		_jspx_th_ui_accessibleSelectManyCheckbox_0.setId("checkbox1");
		_jspx_th_ui_accessibleSelectManyCheckbox_0
		.setValue("#{inventorywizardselectPageBean.selectedItems}");
		_jspx_th_ui_accessibleSelectManyCheckbox_0
		.setLayout("pageDirection");
		if (_jspx_th_ui_accessibleSelectManyCheckbox_0
				.doStartTag() != Tag.SKIP_BODY) {
			out.write(text13);
			// Options are attached only when the body is evaluated; under SKIP_BODY the list is
			// closed without them.
			if (this.selectItems(_jspx_th_ui_accessibleSelectManyCheckbox_0, pageContext)) {
				return true;
			}
			out.write(text11);
			if (_jspx_th_ui_accessibleSelectManyCheckbox_0
					.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ui_accessibleSelectManyCheckbox_0
				.release();
				return true;
			}
			_jspx_th_ui_accessibleSelectManyCheckbox_0.release();
			return false;
		}
		if (_jspx_th_ui_accessibleSelectManyCheckbox_0
				.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_ui_accessibleSelectManyCheckbox_0.release();
			return true;
		}
		_jspx_th_ui_accessibleSelectManyCheckbox_0.release();
		return false;
	}

	/**
	 * Builds the top-level grid, with a double-line border and a left margin, holding the caption
	 * followed by the checkbox list. Like panelBox, it returns true as soon as either child or its
	 * own end tag requests SKIP_PAGE.
	 */
	private boolean panelGrid(final javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent(null);
		_jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
		_jspx_th_h_panelGrid_0.setId("grid1");
		_jspx_th_h_panelGrid_0
		.setStyle("border-bottom-color: #dee6f8; border-bottom-style: double; border-left-color: #dee6f8; border-left-style: double; border-right-color: #dee6f8; border-right-style: double; border-top-color: #dee6f8; border-top-style: double; margin-left: 10px");
		if (_jspx_th_h_panelGrid_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(text11);
			// The caption must come before the checkbox list, because the grid places children in
			// the order they are added.
			if (this.outputTextSelection(_jspx_th_h_panelGrid_0, pageContext)) {
				return true;
			}
			out.write(text12);
			if (this.selectManyCheckbox(_jspx_th_h_panelGrid_0, pageContext)) {
				return true;
			}
			out.write(text14);
			if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_panelGrid_0.release();
				return true;
			}
			_jspx_th_h_panelGrid_0.release();
			return false;
		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}
}
