/*
 * Renders a portlet view as HTML. _jspService writes the response prologue, exposes the portlet
 * render objects, links a stylesheet and a script under the request's context path, loads a
 * resource bundle under the name msg, and then renders a JSF view tree. Each private helper drives
 * one tag handler through the tag lifecycle (page context, parent, attributes, doStartTag,
 * optional body, doEndTag, release), and the helpers nest by calling one another with their own
 * handler as the child's parent. A helper returns true when a tag answers SKIP_PAGE, and every
 * caller then returns at once so nothing more is written.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Implements JspClassInformation so the container can ask for the page's dependants, version
 * string and debug flag through the three getters below.
 */
public final class _CollectTablePage extends HttpJspBase implements
		JspClassInformation {
	/**
	 * Holds one entry naming the included header page, filled in by the static block;
	 * getDependants hands out this same array.
	 */
	private static String[] dependants = new String[1];

	/**
	 * Reported by getVersionInformation; nothing in this class changes it from "unknown".
	 */
	private static String classVersion = new String("unknown");

	/**
	 * Reported by isDebugClassFile and never set to true here.
	 */
	private static boolean isDebugClassFile = false;

	private static ProtectedFunctionMapper functionMapper = null;

	static {
		dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
	}

	/**
	 * Static text fragments written verbatim between tags; each uses CR LF line breaks, so go by
	 * the literal, not the field name, when reusing one.
	 */
	private static final char[] newlineTab = "\r\n\t".toCharArray();

	private static final char[] doubleNewline = "\r\n\r\n".toCharArray();

	private static final char[] newline = "\r\n".toCharArray();

	/**
	 * Opens a stylesheet link; the encoded stylesheet URL is printed after it, then
	 * styleSheetLinkEnd closes the link and opens a script tag whose encoded src is closed by
	 * scriptSrcEnd.
	 */
	private static final char[] styleSheetLinkStart = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='"
			.toCharArray();

	private static final char[] styleSheetLinkEnd = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='"
			.toCharArray();

	private static final char[] scriptSrcEnd = "'></SCRIPT>\t\r\n\r\n"
			.toCharArray();

	private static final char[] tabNewlineTab = "\r\n\t\r\n".toCharArray();

	private static final char[] tabNewline = " \r\n\t".toCharArray();

	private static final char[] doubleTab = "\r\n\t\t".toCharArray();

	private static final char[] tripleTab = "\r\n\t\t\t".toCharArray();

	private static final char[] spaceNewlineTab = "\r\n\t\t ".toCharArray();

	private static final char[] newlineTabSpaceNewlineTab = "\r\n\t\t\r\n\t\t\t"
			.toCharArray();

	private static final char[] newlineTabSpace = "\t\t\t\t\r\n\t\t\t"
			.toCharArray();

	private static final char[] newlineTabTriple = "\r\n\r\n\t\t\t\t"
			.toCharArray();

	private static final char[] tabTriple = "\r\n\t\t\t\t\t         \r\n\t\t\t\t\t"
			.toCharArray();

	private static final char[] doubleNewlineQuadTab = "\r\n\t\t\t\t\t\t          \r\n\t\t\t\t\t"
			.toCharArray();

	private static final char[] newlineQuadTab = "\r\n\t\t            "
			.toCharArray();

	private static final char[] newlineQuintTabSpaces = "\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t"
			.toCharArray();

	private static final char[] newlineSextTabSpaces = "\r\n\t\t  ".toCharArray();

	public String[] getDependants() {
		return dependants;
	}

	public String getVersionInformation() {
		return classVersion;
	}

	public boolean isDebugClassFile() {
		return isDebugClassFile;
	}

	/**
	 * Renders one request: sets up the page context, writes static text and the two resource
	 * links, loads the bundle, then renders the view. Any failure other than a skip-page exception
	 * discards buffered output and goes to the page context's error handling; the page context is
	 * released in every case.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {
		JspFactory    factory= null;
		PageContext    pageContext= null;
		JspWriter out= null;
		// Keeps the original writer so the catch block can clear the page's own buffer even if out
		// has been replaced.
		JspWriter _jspx_out = null;


		try {
			factory = JspFactory.getDefaultFactory();
			// Set before the page context and its writer exist, since the servlet API ignores a
			// charset given after the writer has been obtained.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments mean no error page, no session created for this page, an 8192-character
			// buffer and automatic flushing when it fills.
			pageContext =factory.getPageContext(this,request,response,
															null,false,8192,true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

			// Leading whitespace of the page, written before any tag runs.
			out.write(newlineTab);
			out.write(doubleNewline);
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

			// <portlet:defineObjects />
			DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);
			_jspx_th_portlet_defineObjects_0.doStartTag();
			// defineObjects places renderRequest, renderResponse and portletConfig in the page
			// scope during doStartTag; findAttribute returns null for any that are absent.
			PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			// On SKIP_PAGE the tag is released and the page ends here, before the stylesheet and
			// script links are written.
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_0.release();
				return;
			}
			// Read again after doEndTag so the locals hold the objects as the tag left them at its
			// end.
			renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			_jspx_th_portlet_defineObjects_0.release();

			out.write(styleSheetLinkStart);
			// Builds the URL from the request's context path; with context path "/app" the text
			// passed to encodeURL is "/app/theme/updatestyles.css". A missing renderRequest or
			// renderResponse throws here and is handled by the catch block.
			out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updatestyles.css") );
			out.write(styleSheetLinkEnd);
			out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/wizard/updates.js") );
			out.write(scriptSrcEnd);

			// Runs before the view so the bundle is available as msg when the view's output text
			// resolves #{msg.CONTEXTLABEL}.
			if (loadInventoryBundle(pageContext))
				return;

			out.write(tabNewlineTab);
			out.write(newlineTab);

			// <portlet:defineObjects />
			DefineObjectsTag _jspx_th_portlet_defineObjects_1 = new DefineObjectsTag();
			_jspx_th_portlet_defineObjects_1.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_1.setParent(null);
			// Repeats the define-and-reread sequence before the view; SKIP_PAGE here stops the
			// page before any view output.
			_jspx_th_portlet_defineObjects_1.doStartTag();
			renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			if (_jspx_th_portlet_defineObjects_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_1.release();
				return;
			}
			renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			_jspx_th_portlet_defineObjects_1.release();

			out.write(newline);
			// The whole JSF tree is written by view and the helpers it calls; true means a nested
			// tag asked to skip the rest of the page.
			if (view(pageContext))
				return;

		} catch (Throwable t) {
			// A SkipPageException ends the page quietly; any other throwable drops unflushed
			// output so the error handling does not follow half a page.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// handlePageException is only reached when getPageContext succeeded; a failure
				// before that is swallowed here.
				if (pageContext != null) pageContext.handlePageException(t);

			} else {
				// printStackTraceIfTraceEnabled is called only for this subtype of skip-page
				// exception.
				if (t instanceof WsSkipPageException) {
					((WsSkipPageException)t).printStackTraceIfTraceEnabled();
				}
			}
		} finally {
			// Runs on normal return, early return and exception alike, so the page context is
			// always handed back once the factory was obtained.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}

	/**
	 * Binds the resource bundle with the given basename to the variable msg; the tag has no body,
	 * so only start and end run. Returns true on SKIP_PAGE.
	 */
	private boolean loadInventoryBundle(PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// <f:loadBundle
		// basename="com.ibm.usmi.console.inventory.InventoryResources"
		// var="msg" />

		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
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
	 * Adds a message box inside the form whose messages and help, close and response handlers are
	 * given as #{messageBoxBean...} expressions; every attribute, including the boolean flags, is
	 * passed as a string for the tag to evaluate or convert. Has no body.
	 */
	private boolean messageBox(JspTag _jspx_parent, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// <usmc:messageBox id="name_messagebox"
		// messageCollection="#{messageBoxBean.messages}" styleClass="taskInfo"
		// immediate="true" closeLinkVisible="true"
		// helpListener="#{messageBoxBean.handleHelp}"
		// closeListener="#{messageBoxBean.handleClose}"
		// responseListener="#{messageBoxBean.handleResponse}" />

		com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_1 = new com.ibm.usmi.console.widgets.MessageBoxTag();
		_jspx_th_usmc_messageBox_1.setPageContext(pageContext);
		_jspx_th_usmc_messageBox_1.setParent((Tag) _jspx_parent);
		_jspx_th_usmc_messageBox_1.setId("name_messagebox");
		_jspx_th_usmc_messageBox_1
				.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
		_jspx_th_usmc_messageBox_1.setImmediate("true");
		_jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
		_jspx_th_usmc_messageBox_1
				.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_usmc_messageBox_1
				.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_usmc_messageBox_1
				.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_usmc_messageBox_1.doStartTag();
		if (_jspx_th_usmc_messageBox_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_messageBox_1.release();
			return true;
		}

		_jspx_th_usmc_messageBox_1.release();
		return false;
	}

	/**
	 * Adds an AJAX refresh-submit control whose onstart and oncomplete attributes carry script
	 * text calling waitState with true and then false. Has no body.
	 */
	private boolean ajaxRefreshSubmit(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		// <hx:ajaxRefreshSubmit id="refreshID"
		// onstart="waitState(true);" oncomplete="waitState(false);" />

		com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_t_ajaxRefreshSubmit_3 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
		_jspx_th_t_ajaxRefreshSubmit_3.setPageContext(pageContext);
		_jspx_th_t_ajaxRefreshSubmit_3.setParent((Tag) _jspx_parent);
		_jspx_th_t_ajaxRefreshSubmit_3.setId("refreshID");
		_jspx_th_t_ajaxRefreshSubmit_3.setOnstart("waitState(true);");
		_jspx_th_t_ajaxRefreshSubmit_3.setOncomplete("waitState(false);");
		_jspx_th_t_ajaxRefreshSubmit_3.doStartTag();
		if (_jspx_th_t_ajaxRefreshSubmit_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_t_ajaxRefreshSubmit_3.release();
			return true;
		}

		_jspx_th_t_ajaxRefreshSubmit_3.release();
		return false;
	}

	/**
	 * Adds the navigator widget as the first large child of the panel group; its body is only
	 * whitespace but is still driven through the full body protocol.
	 */
	private boolean navigatorWidget(JspTag _jspx_parent, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// <usmc:navigatorWidget id="navwidgetVTP" width="100%"
		// modelID="USMI" homeID="INV_VIEW" homeParms=""
		// includeAjax="true">

		com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigator_4 = new com.ibm.usmi.console.widgets.NavigatorTag();
		_jspx_th_usmc_navigator_4.setPageContext(pageContext);
		_jspx_th_usmc_navigator_4.setParent((Tag) _jspx_parent);
		_jspx_th_usmc_navigator_4.setId("navwidgetVTP");
		_jspx_th_usmc_navigator_4.setWidth("100%");
		_jspx_th_usmc_navigator_4.setModelID("USMI");
		_jspx_th_usmc_navigator_4.setHomeID("INV_VIEW");
		_jspx_th_usmc_navigator_4.setHomeParms("");
		_jspx_th_usmc_navigator_4.setIncludeAjax("true");
		int _jspx_eval_usmc_navigator_4 = _jspx_th_usmc_navigator_4.doStartTag();
		// doStartTag result 0 skips the body, 1 writes it straight through, and any other value (2
		// being buffered evaluation) pushes a BodyContent that the tag receives before doInitBody.
		if (_jspx_eval_usmc_navigator_4 != 0) {
			if (_jspx_eval_usmc_navigator_4 != 1) {
				out = pageContext.pushBody();
				_jspx_th_usmc_navigator_4.setBodyContent((BodyContent) out);
				_jspx_th_usmc_navigator_4.doInitBody();
			}
			// Repeats while doAfterBody returns 2; if start returns 2 and doAfterBody returns 2
			// once then 0, the body text lands twice in the buffer.
			do {

				out.write(newlineTabSpace);

			} while (_jspx_th_usmc_navigator_4.doAfterBody() == 2);
			// popBody restores the enclosing writer only when a body was pushed, so later writes
			// do not go into this tag's buffer.
			if (_jspx_eval_usmc_navigator_4 != 1) {
				out = pageContext.popBody();
			}
		}
		if (_jspx_th_usmc_navigator_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_navigator_4.release();
			return true;
		}

		_jspx_th_usmc_navigator_4.release();
		return false;
	}

	private boolean contextLabel(JspTag _jspx_parent, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// <h:outputText id="context_label"
		// styleClass="outputText" value="#{msg.CONTEXTLABEL}" />

		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(pageContext);
		_jspx_th_h_outputText_5.setParent((Tag) _jspx_parent);
		_jspx_th_h_outputText_5.setId("context_label");
		_jspx_th_h_outputText_5.setStyleClass("outputText");
		_jspx_th_h_outputText_5.setValue("#{msg.CONTEXTLABEL}");
		_jspx_th_h_outputText_5.doStartTag();
		if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_5.release();
			return true;
		}

		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Adds a multiple-selection chooser whose home ID is an expression on viewTablePagecp; the
	 * body follows the same push, repeat and pop rules as the navigator widget.
	 */
	private boolean simpleContextChooser(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		// <usmc:simpleContextChooser
		// id="viewChooser" modelID="USMI"
		// homeID="#{viewTablePagecp.chooserHomeId}" includeRun="false"
		// selectionPolicy="multiple">

		com.ibm.usmi.console.widgets.SimpleContextChooserTag _jspx_th_usmc_contextChooser_6 = new com.ibm.usmi.console.widgets.SimpleContextChooserTag();
		_jspx_th_usmc_contextChooser_6.setPageContext(pageContext);
		_jspx_th_usmc_contextChooser_6.setParent((Tag) _jspx_parent);
		_jspx_th_usmc_contextChooser_6.setId("viewChooser");
		_jspx_th_usmc_contextChooser_6.setModelID("USMI");
		_jspx_th_usmc_contextChooser_6
				.setHomeID("#{viewTablePagecp.chooserHomeId}");
		_jspx_th_usmc_contextChooser_6.setIncludeRun("false");
		_jspx_th_usmc_contextChooser_6.setSelectionPolicy("multiple");
		int _jspx_eval_usmc_contextChooser_6 = _jspx_th_usmc_contextChooser_6
				.doStartTag();
		if (_jspx_eval_usmc_contextChooser_6 != 0) {
			if (_jspx_eval_usmc_contextChooser_6 != 1) {
				out = pageContext.pushBody();
				_jspx_th_usmc_contextChooser_6.setBodyContent((BodyContent) out);
				_jspx_th_usmc_contextChooser_6.doInitBody();
			}
			do {

				out.write(newlineQuadTab);

			} while (_jspx_th_usmc_contextChooser_6.doAfterBody() == 2);
			if (_jspx_eval_usmc_contextChooser_6 != 1) {
				out = pageContext.popBody();
			}
		}
		if (_jspx_th_usmc_contextChooser_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_contextChooser_6.release();
			return true;
		}

		_jspx_th_usmc_contextChooser_6.release();
		return false;
	}

	/**
	 * Groups the context label and the chooser in a page-direction panel box.
	 */
	private boolean contextPanelBox(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		// <hx:panelBox id="context_Box"
		// layout="pageDirection" styleClass="panelBox">

		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_t_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_t_panelBox_7.setPageContext(pageContext);
		_jspx_th_t_panelBox_7.setParent((Tag) _jspx_parent);
		_jspx_th_t_panelBox_7.setId("context_Box");
		_jspx_th_t_panelBox_7.setLayout("pageDirection");
		_jspx_th_t_panelBox_7.setStyleClass("panelBox");
		int _jspx_eval_t_panelBox_7 = _jspx_th_t_panelBox_7.doStartTag();
		// Any non-zero start result writes the body once, straight to the current writer, with no
		// body buffer and no repetition; the label is rendered before the chooser.
		if (_jspx_eval_t_panelBox_7 != 0) {

			out.write(tabTriple);

			if (contextLabel(_jspx_th_t_panelBox_7, pageContext))
				return true;
			out.write(doubleNewlineQuadTab);

			if (simpleContextChooser(_jspx_th_t_panelBox_7, pageContext))
				return true;
			out.write(newlineQuintTabSpaces);

		}
		if (_jspx_th_t_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_t_panelBox_7.release();
			return true;
		}

		_jspx_th_t_panelBox_7.release();
		return false;
	}

	/**
	 * Groups the refresh control, the navigator widget and the context panel box; this call order
	 * is their order in the output.
	 */
	private boolean panelGroup(JspTag _jspx_parent, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// <h:panelGroup id="group1">

		com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_8 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
		_jspx_th_h_panelGroup_8.setPageContext(pageContext);
		_jspx_th_h_panelGroup_8.setParent((Tag) _jspx_parent);
		_jspx_th_h_panelGroup_8.setId("group1");
		int _jspx_eval_h_panelGroup_8 = _jspx_th_h_panelGroup_8.doStartTag();
		// As with the panel box, any non-zero start result writes the body once, without a body
		// buffer.
		if (_jspx_eval_h_panelGroup_8 != 0) {

			out.write(spaceNewlineTab);

			if (ajaxRefreshSubmit(_jspx_th_h_panelGroup_8, pageContext))
				return true;

			out.write(newlineTabSpaceNewlineTab);

			if (navigatorWidget(_jspx_th_h_panelGroup_8, pageContext))
				return true;
			out.write(newlineTabTriple);

			if (contextPanelBox(_jspx_th_h_panelGroup_8, pageContext))
				return true;
			out.write(newlineSextTabSpaces);

		}
		if (_jspx_th_h_panelGroup_8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGroup_8.release();
			return true;
		}

		_jspx_th_h_panelGroup_8.release();
		return false;
	}

	/**
	 * Renders the form that holds the message box followed by the panel group; the form handler is
	 * passed as the parent of both.
	 */
	private boolean form(JspTag _jspx_parent, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// <usmc:form styleClass="form"
		// id="formVTP">

		com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_9 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_usmc_form_9.setPageContext(pageContext);
		_jspx_th_usmc_form_9.setParent((Tag) _jspx_parent);
		_jspx_th_usmc_form_9.setStyleClass("form");
		_jspx_th_usmc_form_9.setId("formVTP");
		int _jspx_eval_usmc_form_9 = _jspx_th_usmc_form_9.doStartTag();
		if (_jspx_eval_usmc_form_9 != 0) {

			out.write(tripleTab);

			if (messageBox(_jspx_th_usmc_form_9, pageContext))
				return true;
			out.write(doubleTab);

			if (panelGroup(_jspx_th_usmc_form_9, pageContext))
				return true;
			out.write(doubleTab);

		}
		if (_jspx_th_usmc_form_9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_form_9.release();
			return true;
		}

		_jspx_th_usmc_form_9.release();
		return false;
	}

	/**
	 * Wraps the form in a script collector so the form's tags run with the collector as their
	 * parent.
	 */
	private boolean scriptCollector(JspTag _jspx_parent, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		// <hx:scriptCollector id="scriptCollectorVTP">

		com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_t_scriptCollector_10 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
		_jspx_th_t_scriptCollector_10.setPageContext(pageContext);
		_jspx_th_t_scriptCollector_10.setParent((Tag) _jspx_parent);
		_jspx_th_t_scriptCollector_10.setId("scriptCollectorVTP");
		int _jspx_eval_t_scriptCollector_10 = _jspx_th_t_scriptCollector_10
				.doStartTag();
		if (_jspx_eval_t_scriptCollector_10 != 0) {

			out.write(doubleTab);

			if (form(_jspx_th_t_scriptCollector_10, pageContext))
				return true;
			out.write(newlineTab);

		}
		if (_jspx_th_t_scriptCollector_10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_t_scriptCollector_10.release();
			return true;
		}

		_jspx_th_t_scriptCollector_10.release();
		return false;
	}

	/**
	 * Root of the JSF tree, with no parent tag; it uses the push, repeat and pop body protocol, so
	 * every repetition requested by doAfterBody renders the whole nested tree again.
	 */
	private boolean view(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		// <f:view>

		com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_11 = new com.sun.faces.taglib.jsf_core.ViewTag();
		_jspx_th_f_view_11.setPageContext(pageContext);
		_jspx_th_f_view_11.setParent(null);
		int _jspx_eval_f_view_11 = _jspx_th_f_view_11.doStartTag();
		if (_jspx_eval_f_view_11 != 0) {
			if (_jspx_eval_f_view_11 != 1) {
				out = pageContext.pushBody();
				_jspx_th_f_view_11.setBodyContent((BodyContent) out);
				_jspx_th_f_view_11.doInitBody();
			}
			do {

				out.write(tabNewline);

				// A true result from anywhere below the script collector is passed straight up to
				// _jspService.
				if (scriptCollector(_jspx_th_f_view_11, pageContext))
					return true;
				out.write(newline);

			} while (_jspx_th_f_view_11.doAfterBody() == 2);
			if (_jspx_eval_f_view_11 != 1) {
				out = pageContext.popBody();
			}
		}
		if (_jspx_th_f_view_11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_11.release();
			return true;
		}

		_jspx_th_f_view_11.release();
		return false;
	}
}
