/*
 * Renders the inventory view of a portlet page: a stylesheet link, two message bundles, and a JSF
 * view whose form holds hidden script-driven buttons, system and profile choosers, action buttons,
 * a tree, a navigator and an inline script. _jspService drives the page, and each private
 * _jspx_meth_ method creates one tag handler, parents it to the handler passed in, renders its
 * children through further methods, and returns true when the page must stop. Those methods fetch
 * the writer from pageContext, so their output lands in whatever body buffer the enclosing view
 * tag pushed. The inline script and the tags share element ids such as switchTreeNodeCmd,
 * browserWidth and viewCalled. Through them the script fills hidden inputs and clicks hidden
 * buttons whose viewInventoryBean listeners read those inputs.
 */
package cynovik.jsps.inventory;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.SimpleContextChooserTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectOneListboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Holds no per-request state in fields. Every tag handler is created, configured, run and released
 * inside a single method call, and the static arrays are never written after class initialisation.
 * JspClassInformation is met by the three small getters below.
 */
public final class _ViewInventory extends HttpJspBase implements JspClassInformation {

	/**
	 * Whitespace between tags: each INDENT_n is CR LF followed by n spaces, so INDENT_3 is five
	 * characters long. These arrays only format the emitted markup.
	 */
	private static final char[] INDENT_1 = ("\r\n ").toCharArray();
	private static final char[] INDENT_2 = ("\r\n  ").toCharArray();
	private static final char[] INDENT_3 = ("\r\n   ").toCharArray();
	private static final char[] INDENT_4 = ("\r\n    ").toCharArray();
	private static final char[] INDENT_5 = ("\r\n     ").toCharArray();
	private static final char[] INDENT_6 = ("\r\n      ").toCharArray();
	private static final char[] INDENT_7 = ("\r\n       ").toCharArray();
	private static final char[] INDENT_8 = ("\r\n        ").toCharArray();
	private static final char[] INDENT_9 = ("\r\n         ").toCharArray();
	private static final char[] INDENT_10 = ("\r\n          ").toCharArray();

	/**
	 * Whitespace written between the four children of navPanelBox in boxNavigator, in the order
	 * OPEN, MID, TAIL, CLOSE.
	 */
	private static final char[] NAV_PANEL_OPEN = (" \r\n         ")
			.toCharArray();
	private static final char[] NAV_PANEL_MID = ("  \r\n         ")
			.toCharArray();
	private static final char[] NAV_PANEL_TAIL = ("\r\n         \r\n         ")
			.toCharArray();
	private static final char[] NAV_PANEL_CLOSE = (" \r\n        ")
			.toCharArray();

	/**
	 * BOTTOM_SECTION_CLOSE ends the bottomSectGrid body. The two SECTION_BREAK arrays are written
	 * just before and just after exportPanelBox in boxDynamicView.
	 */
	private static final char[] BOTTOM_SECTION_CLOSE = ("  \r\n      ")
			.toCharArray();
	private static final char[] EXPORT_SECTION_BREAK = ("\r\n  \r\n       ")
			.toCharArray();
	private static final char[] TREE_SECTION_BREAK = ("\r\n   \r\n      ")
			.toCharArray();

	/**
	 * Trailing whitespace after the behavior inside a hidden button body. A follows
	 * switchTreeNodeCmd only; B follows switchProfileCmd, switchTargetsCmd, fillTargetsCmd and
	 * resizeActionId.
	 */
	private static final char[] CMD_BUTTON_CLOSE_A = (" \t\t\t \r\n     ")
			.toCharArray();

	private static final char[] CMD_BUTTON_CLOSE_B = ("     \t\t\r\n     ")
			.toCharArray();

	/**
	 * Tab-based whitespace around the RefreshCcCmd behavior. The two TAB arrays below frame the
	 * browserWidth hidden input inside hiddenCommands.
	 */
	private static final char[] TAB_REFRESH_OPEN = ("\t\r\n\t").toCharArray();
	private static final char[] TAB_REFRESH_CLOSE = ("\t\t\t \r\n\t")
			.toCharArray();

	private static final char[] TAB_HIDDEN_INPUT = ("\r\n\t  ").toCharArray();
	private static final char[] TAB_AFTER_INPUT = ("\r\n\t").toCharArray();
	/**
	 * Opening of a link element up to the start of its single-quoted href. _jspService prints the
	 * encoded stylesheet URL between this array and STYLESHEET_TAIL, which closes the quote and
	 * the tag.
	 */
	private static final char[] STYLESHEET_HEAD = ("\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='")
			.toCharArray();
	private static final char[] STYLESHEET_TAIL = ("'>\t\r\n\r\n")
			.toCharArray();
	/**
	 * Client tree-click handler, named in the tree's onclick attribute. Only leaf nodes act: the
	 * handler marks the node selected in the tree table and copies its node id into the
	 * selectedNodeHiddenInput field. It then fires a synthetic click on the hidden
	 * switchTreeNodeCmd button, using createEvent and dispatchEvent where present and fireEvent
	 * otherwise. It uses selectedNode and switchTreeNode declared in SCRIPT_NAMESPACE_TAIL, so it
	 * must be written after that array.
	 */
	private static final char[] SCRIPT_TREE_MOUSE = ("\r\n     treeMouseEvent = function(clickEvent) {\r\n       var node = tree_findNodeForSelectEvent(clickEvent);\r\n       if (tree_isLeafNode(node.id)) {\r\n         treeTable_clickNode(clickEvent, node.treeId, node.id);\r\n         selectedNode.value = tree_nodeId(node.id);\r\n                  \r\n         if (document.createEvent) {\r\n           var evObj1 = document.createEvent(\"MouseEvents\");\r\n           evObj1.initMouseEvent(\"click\",true,true,window,0,0,0,0,0,false,false,false,false,0,null);\r\n           switchTreeNode.dispatchEvent(evObj1);\r\n         }\r\n         else if (document.createEventObject) {\r\n           switchTreeNode.fireEvent(\"onclick\");\r\n         }\r\n       }\r\n     }\r\n\r\n     ")
			.toCharArray();
	/**
	 * Plain line breaks, used for the blank lines at the top of the page and between some tags.
	 */
	private static final char[] WS_PAIR_LINES = ("\r\n\r\n").toCharArray();
	private static final char[] WS_NEWLINE = ("\r\n").toCharArray();

	/**
	 * Start of the inline script: opens a script element and the string literal that builds the
	 * element-id prefix. _jspService prints renderResponse.getNamespace() right after this array.
	 * For a namespace value ns1_, the complete prefix becomes viewns1_:viewInvForm:.
	 */
	private static final char[] SCRIPT_NAMESPACE_HEAD = ("\r\n   <script type=\"text/javascript\">\r\n     var namespace       = \"view")
			.toCharArray();

	/**
	 * Rest of the id prefix plus the shared script variables. Each variable is found by prefix
	 * plus an id set on a tag in this class, so renaming any of those ids leaves the script
	 * holding a null element. resize restarts a 500 ms timer on every window resize. Only after
	 * resizing pauses does doneResizing store the current width in browserWidth and click
	 * resizeActionId. The width is also stored once when the script first runs, falling back from
	 * innerWidth to documentElement and then body clientWidth.
	 */
	private static final char[] SCRIPT_NAMESPACE_TAIL = (":\"+\"viewInvForm:\";\r\n     var progressSpinner = document.getElementById(namespace + \"progressSpinnerGrid\");\r\n     var lastCollected   = document.getElementById(namespace + \"lastCollectedGrid\");\r\n     var selectedNode    = document.getElementById(namespace + \"selectedNodeHiddenInput\");\r\n     var switchTreeNode  = document.getElementById(namespace + \"switchTreeNodeCmd\");\r\n     var switchProfile   = document.getElementById(namespace + \"switchProfileCmd\");\r\n     var switchTargets   = document.getElementById(namespace + \"switchTargetsCmd\");\r\n     var resizeAction    = document.getElementById(namespace + \"resizeActionId\");\r\n     var browserWidth    = document.getElementById(namespace + \"browserWidth\");   \r\n     var viewCalled      = document.getElementById(namespace + \"viewCalled\");\r\n     var timer ;\r\n\r\n     function handleProgressIndicationBegin() {\r\n         if( viewCalled.value == 'true' ) {\r\n             showProgressEvent();\r\n         }\r\n     }\r\n\r\n    function doneResizing(){\r\n         if( typeof( window.innerWidth ) == 'number' ) { \r\n        \t browserWidth.value = window.innerWidth;\r\n         } else if( document.documentElement && document.documentElement.clientWidth  ) { \r\n             browserWidth.value = document.documentElement.clientWidth;\r\n         } else{\r\n\t\t\tbrowserWidth.value = document.body.clientWidth;\r\n         }\r\n         \r\n         if (document.createEvent) {\r\n             var evObj = document.createEvent(\"MouseEvents\") ;\r\n             evObj.initMouseEvent(\"click\",true,true,window,0,0,0,0,0,false,false,false,false,0,null);\r\n             resizeAction.dispatchEvent(evObj);\r\n           }\r\n           else if (document.createEventObject)\r\n        \t resizeAction.fireEvent(\"onclick\");\r\n    }\r\n\r\n    function resize()\r\n    {\r\n    \t if( null != timer ) clearTimeout(timer);\r\n\t   \t timer = setTimeout(doneResizing, 500);\r\n    }\r\n    \r\n\t \r\n   \tif( null !=  window.innerWidth && typeof( window.innerWidth ) == 'number' ) {    \t   \r\n  \t\tbrowserWidth.value = window.innerWidth;\r\n\t} else if( null != document.documentElement && document.documentElement.clientWidth  ) { \r\n   \t    browserWidth.value = document.documentElement.clientWidth; \r\n   \t} else if( null != document.body ){\r\n   \t\tbrowserWidth.value = document.body.clientWidth;   \t   \t\r\n   \t}\r\n   \t\r\n\twindow.onresize = resize;\r\n            \t\r\n  \r\n     \r\n     ")
			.toCharArray();

	/**
	 * Function named in the system chooser's onChangeAfterRefresh. It clicks the hidden
	 * switchTargetsCmd button so the switchTargets listener runs on the submitted form.
	 */
	private static final char[] SCRIPT_TARGET_CHANGE = ("\r\n     targetChangeEvent = function() {\r\n       if (document.createEvent) {\r\n         var evObj = document.createEvent(\"MouseEvents\") ;\r\n         evObj.initMouseEvent(\"click\",true,true,window,0,0,0,0,0,false,false,false,false,0,null);\r\n         switchTargets.dispatchEvent(evObj);\r\n       }\r\n       else if (document.createEventObject)\r\n    \t   switchTargets.fireEvent(\"onclick\");\r\n     }\r\n\r\n     ")
			.toCharArray();

	/**
	 * Function named in the profile list box's onchange. It clicks the hidden switchProfileCmd
	 * button so the switchProfile listener runs with the newly chosen profile.
	 */
	private static final char[] SCRIPT_PROFILE_CHANGE = ("\r\n     profileChangeEvent = function() {\r\n         if (document.createEvent) {\r\n           var evObj = document.createEvent(\"MouseEvents\") ;\r\n           evObj.initMouseEvent(\"click\",true,true,window,0,0,0,0,0,false,false,false,false,0,null);\r\n           switchProfile.dispatchEvent(evObj);\r\n         }\r\n         else if (document.createEventObject)\r\n           switchProfile.fireEvent(\"onclick\");\r\n       }\r\n\r\n     ")
			.toCharArray();

	/**
	 * Hides lastCollectedGrid and shows progressSpinnerGrid by clearing its inline display:none.
	 */
	private static final char[] SCRIPT_SHOW_PROGRESS = ("\r\n     showProgressEvent = function() {\r\n       lastCollected.style.display = \"none\";\r\n       progressSpinner.style.display = \"\";\r\n     }\r\n\r\n     ")
			.toCharArray();

	/**
	 * Reverse of SCRIPT_SHOW_PROGRESS, called from the oncomplete of the dynamic view and
	 * navigator refreshes. It also closes the script element, so it has to be the last script
	 * array written.
	 */
	private static final char[] SCRIPT_HIDE_PROGRESS = ("\r\n     hideProgressEvent = function() {\r\n       progressSpinner.style.display = \"none\";\r\n       lastCollected.style.display = \"\"; \r\n     }\r\n   </script>\r\n  ")
			.toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Value handed out by getVersionInformation.
	 */
	private static String _jspx_classVersion = new String("unknown");

	private static boolean _jspx_isDebugClassFile = false;

	/**
	 * Resources this page depends on, returned by getDependants: a tag library descriptor and an
	 * included header page. Each is written as a path followed by caret-separated markers.
	 */
	private static String[] _jspx_dependants = new String[2];
	static {
		_jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
		_jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
	}

	/**
	 * Returns the static array itself, not a copy. A caller that writes into it changes what every
	 * later call sees.
	 */
	public String[] getDependants() {
		return _jspx_dependants;
	}

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Handles one request. It sets the UTF-8 HTML content type and obtains a page context with no
	 * error page, no session, an 8192-character buffer and autoflush on. It then runs the portlet
	 * defineObjects tag to obtain the portlet request, response and config. Unless that tag asks
	 * to skip the page, it writes the stylesheet link, loads the msg and invmsg bundles, and
	 * renders the view, script-collector and form tags. The form body comes from mainPanelGroup
	 * and is followed by the inline script. A true from any helper ends the request at that point,
	 * and the finally block still releases the page context.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		// Second reference to the page's own writer. out is later swapped for the view tag's body
		// buffer, and the catch block uses out2 to get back to the real writer.
		JspWriter out2 = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response
					.setContentType("text/html; charset=UTF-8");
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			out2 = out;

			// Leading blank lines; they reach the response before any markup, and are all that is
			// written if defineObjects skips the page.
			out.write(WS_PAIR_LINES);
			out.write(WS_NEWLINE);
			out.write(WS_PAIR_LINES);
			out.write(WS_PAIR_LINES);
			out.write(WS_NEWLINE);
			out.write(WS_NEWLINE);
			out.write(WS_NEWLINE);
			out.write(WS_NEWLINE);
			out.write(WS_NEWLINE);
			out.write(WS_NEWLINE);
			out.write(WS_NEWLINE);
			out.write(WS_PAIR_LINES);
			out.write(WS_NEWLINE);

			// Top-level portlet defineObjects tag with no parent. Its start tag exposes
			// renderRequest, renderResponse and portletConfig as page-context attributes, which
			// findAttribute then reads.
			DefineObjectsTag _jspx_th_df_defineObjects_006fif_005f0 = null;
			_jspx_th_df_defineObjects_006fif_005f0 = new DefineObjectsTag();
			_jspx_th_df_defineObjects_006fif_005f0.setPageContext(pageContext);
			_jspx_th_df_defineObjects_006fif_005f0.setParent(null);

			_jspx_th_df_defineObjects_006fif_005f0.doStartTag();
			PortletRequest renderRequest = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext
					.findAttribute("renderResponse");

			PortletConfig portletConfig = (PortletConfig) pageContext
					.findAttribute("portletConfig");

			// On SKIP_PAGE the tag is only released and nothing more is written. Otherwise the
			// three attributes are looked up again after doEndTag, so any value the tag sets at
			// its end is the one used below.
			if (_jspx_th_df_defineObjects_006fif_005f0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_df_defineObjects_006fif_005f0.release();
			} else {
				renderRequest = (PortletRequest) pageContext
						.findAttribute("renderRequest");
				renderResponse = (RenderResponse) pageContext
						.findAttribute("renderResponse");
				portletConfig = (PortletConfig) pageContext
						.findAttribute("portletConfig");
				_jspx_th_df_defineObjects_006fif_005f0.release();
				// The href is the portlet context path plus /theme/inventorystyles.css, passed
				// through encodeURL. Both renderRequest and renderResponse must have been found. A
				// null one throws here, and the catch block passes the error to
				// handlePageException.
				out.write(STYLESHEET_HEAD);
				out.print(renderResponse.encodeURL(new StringBuffer(
						String.valueOf(renderRequest.getContextPath())).append(
						"/theme/inventorystyles.css").toString()));
				out.write(STYLESHEET_TAIL);

				// Both bundles load before the view tag because every #{invmsg...} value inside
				// the form, such as VIEWINTRO or REFRESH_ID, resolves against the bundle variable.
				// A true result means a bundle tag asked to skip the page.
				if (_jspx_meth_loadAdvancedDiscoveryBundle(pageContext))
					return;
				out.write(WS_NEWLINE);
				if (_jspx_meth_loadInventoryBundle(pageContext))
					return;
				out.write(WS_NEWLINE);
				out.write(WS_PAIR_LINES);
				out.write(WS_NEWLINE);

				// Top-level JSF view tag with no parent; every JSF tag below descends from it
				// through the parent chain.
				ViewTag _jspx_th_f_view_006fif_005f1 = new ViewTag();
				_jspx_th_f_view_006fif_005f1.setPageContext(pageContext);
				_jspx_th_f_view_006fif_005f1.setParent(null);

				int _jspx_eval_f_view_006fif_005f1 = _jspx_th_f_view_006fif_005f1
						.doStartTag();
				// A SKIP_BODY result writes nothing of the view. Any start result other than
				// EVAL_BODY_INCLUDE means a buffered body: pushBody swaps out for a BodyContent.
				// From then on, everything written below goes into that buffer until popBody. This
				// includes output from helper methods, which fetch the writer from pageContext.
				if (_jspx_eval_f_view_006fif_005f1 != Tag.SKIP_BODY) {
					if (_jspx_eval_f_view_006fif_005f1 != Tag.EVAL_BODY_INCLUDE) {
						out = pageContext.pushBody();
						_jspx_th_f_view_006fif_005f1.setBodyContent((BodyContent) out);
						_jspx_th_f_view_006fif_005f1.doInitBody();
					}
					// The view body is rendered again for as long as doAfterBody returns
					// EVAL_BODY_AGAIN. Any other value stops after the current pass.
					do {

						out.write(INDENT_1);

						// Script collector with id viewInvScript wraps the form. A zero
						// (SKIP_BODY) start result skips the form entirely, but the collector's
						// end tag still runs.
						ScriptCollectorTag _jspx_th_h_scriptCollector_006fif_005f1 = null;
						_jspx_th_h_scriptCollector_006fif_005f1 = new ScriptCollectorTag();
						_jspx_th_h_scriptCollector_006fif_005f1
								.setPageContext(pageContext);
						_jspx_th_h_scriptCollector_006fif_005f1
								.setParent(_jspx_th_f_view_006fif_005f1);
						_jspx_th_h_scriptCollector_006fif_005f1
								.setId("viewInvScript");
						int _jspx_eval_h_scriptCollector_006fif_005f1 = _jspx_th_h_scriptCollector_006fif_005f1
								.doStartTag();
						if (_jspx_eval_h_scriptCollector_006fif_005f1 != 0) {
							out.write(INDENT_2);

							// The form id viewInvForm is the second part of the script's id
							// prefix, so it must match the literal in SCRIPT_NAMESPACE_TAIL.
							UsmcFormTag _jspx_th_ucb_form_006fif_005f1 = null;
							_jspx_th_ucb_form_006fif_005f1 = new UsmcFormTag();
							_jspx_th_ucb_form_006fif_005f1
									.setPageContext(pageContext);
							_jspx_th_ucb_form_006fif_005f1
									.setParent(_jspx_th_h_scriptCollector_006fif_005f1);
							_jspx_th_ucb_form_006fif_005f1
									.setId("viewInvForm");
							_jspx_th_ucb_form_006fif_005f1
									.setStyleClass("form");
							int _jspx_eval_ucb_form_006fif_005f1 = _jspx_th_ucb_form_006fif_005f1
									.doStartTag();
							// A zero start result skips both the panel group and the script, but
							// the form's end tag is still checked below.
							if (_jspx_eval_ucb_form_006fif_005f1 != 0) {
								out.write(INDENT_3);
								// mainPanelGroup renders all visible and hidden form content. A
								// true result returns before the script or any closing tag is
								// written.
								if (_jspx_meth_mainPanelGroup(
										_jspx_th_ucb_form_006fif_005f1,
										pageContext))
									return;

								out.write(INDENT_3);
								out.write(INDENT_3);
								out.write(INDENT_3);
								// The script follows the panel group because its top-level
								// statements call getElementById immediately rather than on a load
								// event. SCRIPT_NAMESPACE_TAIL must precede the handler arrays,
								// since they use the variables it declares.
								out.write(SCRIPT_NAMESPACE_HEAD);
								out.print(renderResponse.getNamespace());
								out.write(SCRIPT_NAMESPACE_TAIL);
								out.write(SCRIPT_TREE_MOUSE);
								out.write(SCRIPT_TARGET_CHANGE);
								out.write(SCRIPT_PROFILE_CHANGE);
								out.write(SCRIPT_SHOW_PROGRESS);
								out.write(SCRIPT_HIDE_PROGRESS);
							}
							// Each end tag is checked for SKIP_PAGE, and the tag is released
							// before the early return. After such a return, only the finally block
							// runs, to release the page context.
							if (_jspx_th_ucb_form_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
								_jspx_th_ucb_form_006fif_005f1.release();
								return;
							}
							_jspx_th_ucb_form_006fif_005f1.release();

							out.write(INDENT_1);
						}
						if (_jspx_th_h_scriptCollector_006fif_005f1
								.doEndTag() == Tag.SKIP_PAGE) {
							_jspx_th_h_scriptCollector_006fif_005f1
									.release();
							return;
						}
						_jspx_th_h_scriptCollector_006fif_005f1.release();
						out.write(WS_NEWLINE);
						// doAfterBody decides whether the whole view body, including the script
						// collector and form, is rendered once more.
						int evalDoAfterBody = _jspx_th_f_view_006fif_005f1
								.doAfterBody();
						if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
					// Restores the outer writer only when a body buffer was actually pushed by the
					// view's start result.
					if (_jspx_eval_f_view_006fif_005f1 != Tag.EVAL_BODY_INCLUDE)
						pageContext.popBody();
				}
				if (_jspx_th_f_view_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
					_jspx_th_f_view_006fif_005f1.release();
					return;
				}
				_jspx_th_f_view_006fif_005f1.release();
			}
		} catch (Throwable t) {
			// SkipPageException ends the page quietly; only its WsSkipPageException subtype logs a
			// stack trace, and only when tracing is enabled. Any other throwable switches back to
			// the page writer and discards what is still buffered there. The error then goes to
			// handlePageException. If the error happened before the page context existed,
			// pageContext is null and handlePageException is not called.
			if (!(t instanceof SkipPageException)) {
				out = out2;
				// clearBuffer is only attempted on a buffered writer; with buffer size 0 the
				// content has already been sent.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on every exit path, including the early returns after SKIP_PAGE, so whenever
			// the factory was obtained the page context goes back to it.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the advanced-discovery resource bundle into the page variable msg. Leaf helpers like
	 * this one return true only when doEndTag answers SKIP_PAGE, releasing the tag first, and
	 * false otherwise. Container helpers further down also return true as soon as a child does.
	 */
	private boolean _jspx_meth_loadAdvancedDiscoveryBundle(
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		LoadBundleTag _jspx_th_f_loadBundle_005f0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_005f0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_005f0.setParent(null);

		_jspx_th_f_loadBundle_005f0
				.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");

		_jspx_th_f_loadBundle_005f0.setVar("msg");
		_jspx_th_f_loadBundle_005f0.doStartTag();
		if (_jspx_th_f_loadBundle_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_005f0.release();
			return true;
		}
		_jspx_th_f_loadBundle_005f0.release();
		return false;
	}

	/**
	 * Loads the inventory resources into invmsg, the variable behind every #{invmsg...} label,
	 * title and text in this page.
	 */
	private boolean _jspx_meth_loadInventoryBundle(PageContext pageContext)
			throws Throwable {
		pageContext.getOut();

		LoadBundleTag _jspx_th_f_loadBundle_005f1 = new LoadBundleTag();
		_jspx_th_f_loadBundle_005f1.setPageContext(pageContext);
		_jspx_th_f_loadBundle_005f1.setParent(null);

		_jspx_th_f_loadBundle_005f1
				.setBasename("com.ibm.usmi.console.inventory.InventoryResources");

		_jspx_th_f_loadBundle_005f1.setVar("invmsg");
		_jspx_th_f_loadBundle_005f1.doStartTag();
		if (_jspx_th_f_loadBundle_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_005f1.release();
			return true;
		}
		_jspx_th_f_loadBundle_005f1.release();
		return false;
	}

	/**
	 * Behavior attached to the onclick of switchTreeNodeCmd. Its action is the fixed GET;STOP;
	 * string. Its target action names navPanelBox, the box holding the navigator and selected-node
	 * input, which navWidgetAjax also targets.
	 */
	private boolean _jspx_meth_behaviorSwitchTreeNode(JspTag _jspx_th_h_commandExButton_006fif_005f1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f1 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f1.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f1
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f1);

		_jspx_th_h_behavior_006fif_005f1.setId("switchTreeNodeBeh");

		_jspx_th_h_behavior_006fif_005f1.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f1.setBehaviorAction("GET;STOP;");

		_jspx_th_h_behavior_006fif_005f1.setTargetAction("navPanelBox");
		_jspx_th_h_behavior_006fif_005f1.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f1.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f1.release();
		return false;
	}

	/**
	 * Hidden submit button clicked only by treeMouseEvent after a leaf is chosen. It is not
	 * immediate, so the selectedNodeHiddenInput value reaches the bean in Update Model Values
	 * before the switchTreeNode listener runs. Made immediate, the listener would see the previous
	 * node id. The body, rendered on a nonzero start result, holds only the behavior. A true from
	 * the behavior returns at once, without this button's end tag.
	 */
	private boolean _jspx_meth_commandSwitchTreeNode(JspTag _jspx_th_h_panelGrid_006fif_005f2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f1 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f1.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f1
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f2);

		_jspx_th_h_commandExButton_006fif_005f1.setId("switchTreeNodeCmd");

		_jspx_th_h_commandExButton_006fif_005f1.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f1
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f1.setImmediate("false");

		_jspx_th_h_commandExButton_006fif_005f1
				.setActionListener("#{viewInventoryBean.switchTreeNode}");
		int _jspx_eval_h_commandExButton_006fif_005f1 = _jspx_th_h_commandExButton_006fif_005f1
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f1 != 0) {
			out.write(INDENT_6);
			if (_jspx_meth_behaviorSwitchTreeNode(
					_jspx_th_h_commandExButton_006fif_005f1, pageContext))
				return true;
			out.write(CMD_BUTTON_CLOSE_A);
		}
		if (_jspx_th_h_commandExButton_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f1.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f1.release();
		return false;
	}

	/**
	 * Behavior on switchProfileCmd: the same GET;STOP; action, but its target is
	 * dynamicViewPanelBox, the box holding dynamicViewAjax and the lower page sections.
	 */
	private boolean _jspx_meth_behaviorSwitchProfile(JspTag _jspx_th_h_commandExButton_006fif_005f2,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f2 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f2.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f2
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f2);

		_jspx_th_h_behavior_006fif_005f2.setId("switchProfileBeh");

		_jspx_th_h_behavior_006fif_005f2.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f2.setBehaviorAction("GET;STOP;");

		_jspx_th_h_behavior_006fif_005f2.setTargetAction("dynamicViewPanelBox");
		_jspx_th_h_behavior_006fif_005f2.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f2.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f2.release();
		return false;
	}

	/**
	 * Hidden submit clicked by profileChangeEvent when the profile list box changes. Both it and
	 * the list box are non-immediate, so selectedProfile is applied to the bean before
	 * switchProfile is invoked.
	 */
	private boolean _jspx_meth_commandSwitchProfile(JspTag _jspx_th_h_panelGrid_006fif_005f4,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f2 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f2.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f2
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f4);

		_jspx_th_h_commandExButton_006fif_005f2.setId("switchProfileCmd");

		_jspx_th_h_commandExButton_006fif_005f2.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f2
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f2.setImmediate("false");

		_jspx_th_h_commandExButton_006fif_005f2
				.setActionListener("#{viewInventoryBean.switchProfile}");
		int _jspx_eval_h_commandExButton_006fif_005f2 = _jspx_th_h_commandExButton_006fif_005f2
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f2 != 0) {
			out.write(INDENT_6);
			if (_jspx_meth_behaviorSwitchProfile(
					_jspx_th_h_commandExButton_006fif_005f2, pageContext))
				return true;
			out.write(CMD_BUTTON_CLOSE_B);
		}
		if (_jspx_th_h_commandExButton_006fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f2.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f2.release();
		return false;
	}

	/**
	 * Same action and target as switchProfileBeh, differing only in id. A change of systems
	 * therefore addresses the same dynamic view panel as a change of profile.
	 */
	private boolean _jspx_meth_behaviorSwitchTargets(JspTag _jspx_th_h_commandExButton_006fif_005f3,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f3 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f3
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f3);

		_jspx_th_h_behavior_006fif_005f3.setId("switchTargetsBeh");

		_jspx_th_h_behavior_006fif_005f3.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f3.setBehaviorAction("GET;STOP;");

		_jspx_th_h_behavior_006fif_005f3.setTargetAction("dynamicViewPanelBox");
		_jspx_th_h_behavior_006fif_005f3.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f3.release();
		return false;
	}

	/**
	 * Hidden submit clicked by targetChangeEvent after the system chooser refreshes. Being
	 * non-immediate, values bound on the form, including the chooser's selectedSystems, are
	 * applied before the switchTargets listener runs.
	 */
	private boolean _jspx_meth_commandSwitchTargets(JspTag _jspx_th_h_panelGrid_006fif_005f4,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f3 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f3
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f4);

		_jspx_th_h_commandExButton_006fif_005f3.setId("switchTargetsCmd");

		_jspx_th_h_commandExButton_006fif_005f3.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f3
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f3.setImmediate("false");

		_jspx_th_h_commandExButton_006fif_005f3
				.setActionListener("#{viewInventoryBean.switchTargets}");
		int _jspx_eval_h_commandExButton_006fif_005f3 = _jspx_th_h_commandExButton_006fif_005f3
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f3 != 0) {
			out.write(INDENT_6);
			if (_jspx_meth_behaviorSwitchTargets(
					_jspx_th_h_commandExButton_006fif_005f3, pageContext))
				return true;
			out.write(CMD_BUTTON_CLOSE_B);
		}
		if (_jspx_th_h_commandExButton_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f3.release();
		return false;
	}

	/**
	 * Unlike the fixed GET;STOP; behaviors, both action and target here are EL expressions, so
	 * viewInventoryBean decides at render time what the click does. The action comes from
	 * contextTargetSystems and the target from dialogLaunchTargetAction.
	 */
	private boolean _jspx_meth_behaviorFillTargets(JspTag _jspx_th_h_commandExButton_006fif_005f4,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f4 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f4.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f4
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f4);

		_jspx_th_h_behavior_006fif_005f4.setId("fillTargetsBeh");

		_jspx_th_h_behavior_006fif_005f4.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f4
				.setBehaviorAction("#{viewInventoryBean.contextTargetSystems}");

		_jspx_th_h_behavior_006fif_005f4
				.setTargetAction("#{viewInventoryBean.dialogLaunchTargetAction}");
		_jspx_th_h_behavior_006fif_005f4.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f4.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f4.release();
		return false;
	}

	/**
	 * Hidden submit with no action or actionListener set on it. Its nested fillTargetsBeh behavior
	 * supplies what the click triggers on the client.
	 */
	private boolean _jspx_meth_commandFillTargets(JspTag _jspx_th_h_panelGrid_006fif_005f4,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f4 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f4.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f4
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f4);

		_jspx_th_h_commandExButton_006fif_005f4.setId("fillTargetsCmd");

		_jspx_th_h_commandExButton_006fif_005f4.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f4
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f4.setImmediate("false");
		int _jspx_eval_h_commandExButton_006fif_005f4 = _jspx_th_h_commandExButton_006fif_005f4
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f4 != 0) {
			out.write(INDENT_6);
			if (_jspx_meth_behaviorFillTargets(
					_jspx_th_h_commandExButton_006fif_005f4, pageContext))
				return true;
			out.write(CMD_BUTTON_CLOSE_B);
		}
		if (_jspx_th_h_commandExButton_006fif_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f4.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f4.release();
		return false;
	}

	/**
	 * Behavior of RefreshCcCmd. It uses the same bean-supplied action as fillTargetsBeh, but its
	 * target comes from targetActionForDialogLaunchButton.
	 */
	private boolean _jspx_meth_behaviorRefreshCc(JspTag _jspx_th_h_commandExButton_006fif_005f5,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f5 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f5.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f5
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f5);

		_jspx_th_h_behavior_006fif_005f5.setId("RefreshCcBeh");

		_jspx_th_h_behavior_006fif_005f5.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f5
				.setBehaviorAction("#{viewInventoryBean.contextTargetSystems}");

		_jspx_th_h_behavior_006fif_005f5
				.setTargetAction("#{viewInventoryBean.targetActionForDialogLaunchButton}");
		_jspx_th_h_behavior_006fif_005f5.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f5.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f5.release();
		return false;
	}

	/**
	 * Hidden immediate submit without a listener. Any request-side processing it triggers happens
	 * in Apply Request Values, without the form's other inputs being pushed to the bean first. Its
	 * body is framed by the tab-based arrays instead of INDENT ones.
	 */
	private boolean _jspx_meth_commandRefreshCc(JspTag _jspx_th_h_panelGrid_006fif_005f6,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f5 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f5.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f5
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f6);

		_jspx_th_h_commandExButton_006fif_005f5.setId("RefreshCcCmd");

		_jspx_th_h_commandExButton_006fif_005f5.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f5
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f5.setImmediate("true");
		int _jspx_eval_h_commandExButton_006fif_005f5 = _jspx_th_h_commandExButton_006fif_005f5
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f5 != 0) {
			out.write(TAB_REFRESH_OPEN);
			if (_jspx_meth_behaviorRefreshCc(
					_jspx_th_h_commandExButton_006fif_005f5, pageContext))
				return true;
			out.write(TAB_REFRESH_CLOSE);
		}
		if (_jspx_th_h_commandExButton_006fif_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f5.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f5.release();
		return false;
	}

	/**
	 * Hidden field bound to viewInventoryBean.browserWidth, filled by the script when it loads and
	 * again after each pause in resizing. Being non-immediate, the value reaches the bean in
	 * Update Model Values, before the resizeAction listener is invoked.
	 */
	private boolean _jspx_meth_inputBrowserWidth(JspTag _jspx_th_h_panelGrid_006fif_005f7,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		InputHiddenTag _jspx_th_h_inputHidden_006fif_005f1 = new InputHiddenTag();
		_jspx_th_h_inputHidden_006fif_005f1.setPageContext(pageContext);
		_jspx_th_h_inputHidden_006fif_005f1
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f7);

		_jspx_th_h_inputHidden_006fif_005f1.setId("browserWidth");

		_jspx_th_h_inputHidden_006fif_005f1
				.setValue("#{viewInventoryBean.browserWidth}");

		_jspx_th_h_inputHidden_006fif_005f1.setImmediate("false");
		_jspx_th_h_inputHidden_006fif_005f1.doStartTag();
		if (_jspx_th_h_inputHidden_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputHidden_006fif_005f1.release();
			return true;
		}
		_jspx_th_h_inputHidden_006fif_005f1.release();
		return false;
	}

	/**
	 * Behavior of resizeActionId: the fixed GET;STOP; action with its target taken from
	 * targetActionForDialogLaunchButton, the same expression RefreshCcBeh uses.
	 */
	private boolean _jspx_meth_behaviorResizeAction(JspTag _jspx_th_h_commandExButton_006fif_005f6,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f6 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f6.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f6
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f6);

		_jspx_th_h_behavior_006fif_005f6.setId("resizeActionBeh");

		_jspx_th_h_behavior_006fif_005f6.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f6.setBehaviorAction("GET;STOP;");

		_jspx_th_h_behavior_006fif_005f6
				.setTargetAction("#{viewInventoryBean.targetActionForDialogLaunchButton}");
		_jspx_th_h_behavior_006fif_005f6.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f6.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f6.release();
		return false;
	}

	/**
	 * Hidden submit clicked by doneResizing once resizing has paused for 500 ms. Its resizeAction
	 * listener therefore sees the browserWidth value submitted with that click.
	 */
	private boolean _jspx_meth_commandResizeAction(JspTag _jspx_th_h_panelGrid_006fif_005f8,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f6 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f6.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f6
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f8);

		_jspx_th_h_commandExButton_006fif_005f6.setId("resizeActionId");

		_jspx_th_h_commandExButton_006fif_005f6.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f6
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f6.setImmediate("false");

		_jspx_th_h_commandExButton_006fif_005f6
				.setActionListener("#{viewInventoryBean.resizeAction}");
		int _jspx_eval_h_commandExButton_006fif_005f6 = _jspx_th_h_commandExButton_006fif_005f6
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f6 != 0) {
			out.write(INDENT_6);
			if (_jspx_meth_behaviorResizeAction(
					_jspx_th_h_commandExButton_006fif_005f6, pageContext))
				return true;
			out.write(CMD_BUTTON_CLOSE_B);
		}
		if (_jspx_th_h_commandExButton_006fif_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f6.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f6.release();
		return false;
	}

	/**
	 * One-column grid styled display:none that holds all four buttons the script clicks, plus
	 * fillTargetsCmd, RefreshCcCmd and the browserWidth input. They exist in the form without
	 * being visible. The seven children in one column give seven rows, in this order:
	 * switchTreeNodeCmd, switchProfileCmd, switchTargetsCmd, fillTargetsCmd, RefreshCcCmd,
	 * browserWidth, resizeActionId. The first true from a child returns at once, skipping this
	 * grid's end tag.
	 */
	private boolean _jspx_meth_gridHiddenCommands(JspTag _jspx_th_h_panelGroup_006fif_005f1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f2 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f2.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f2
				.setParent((Tag) _jspx_th_h_panelGroup_006fif_005f1);

		_jspx_th_h_panelGrid_006fif_005f2.setId("hiddenCommands");

		_jspx_th_h_panelGrid_006fif_005f2.setColumns("1");

		_jspx_th_h_panelGrid_006fif_005f2.setStyle("display:none");
		int _jspx_eval_h_panelGrid_006fif_005f2 = _jspx_th_h_panelGrid_006fif_005f2
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f2 != 0) {
			out.write(INDENT_5);
			if (_jspx_meth_commandSwitchTreeNode(
					_jspx_th_h_panelGrid_006fif_005f2, pageContext))
				return true;
			out.write(INDENT_5);
			if (_jspx_meth_commandSwitchProfile(
					_jspx_th_h_panelGrid_006fif_005f2, pageContext))
				return true;
			out.write(INDENT_5);
			if (_jspx_meth_commandSwitchTargets(
					_jspx_th_h_panelGrid_006fif_005f2, pageContext))
				return true;
			out.write(INDENT_5);
			if (_jspx_meth_commandFillTargets(
					_jspx_th_h_panelGrid_006fif_005f2, pageContext))
				return true;
			out.write(INDENT_4);
			if (_jspx_meth_commandRefreshCc(_jspx_th_h_panelGrid_006fif_005f2,
					pageContext))
				return true;
			out.write(TAB_HIDDEN_INPUT);
			if (_jspx_meth_inputBrowserWidth(
					_jspx_th_h_panelGrid_006fif_005f2, pageContext))
				return true;
			out.write(TAB_AFTER_INPUT);
			if (_jspx_meth_commandResizeAction(
					_jspx_th_h_panelGrid_006fif_005f2, pageContext))
				return true;
			out.write(INDENT_4);
		}
		if (_jspx_th_h_panelGrid_006fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f2.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f2.release();
		return false;
	}

	/**
	 * Ajax refresh tag placed first inside viewInvPanelBox, with no target set. It calls
	 * waitState(true) when a refresh starts and defaultAjaxOnComplete() when it ends.
	 */
	private boolean _jspx_meth_ajaxTopSection(JspTag _jspx_th_h_panelBox_006fif_005f2,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_006fif_005f1 = new AjaxRefreshSubmitTag();
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f1.setPageContext(pageContext);
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f1
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f2);

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f1.setId("topSectAjax");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f1
				.setOnstart("waitState(true);");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f1
				.setOncomplete("defaultAjaxOnComplete();");
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f1.doStartTag();
		if (_jspx_th_h_ajaxRefreshSubmit_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_ajaxRefreshSubmit_006fif_005f1.release();
			return true;
		}
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f1.release();
		return false;
	}

	/**
	 * Intro text from the VIEWINTRO key of the invmsg bundle.
	 */
	private boolean _jspx_meth_textIntro(JspTag _jspx_th_h_panelGrid_006fif_005f9,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_006fif_005f2 = new OutputTextTag();
		_jspx_th_h_outputText_006fif_005f2.setPageContext(pageContext);
		_jspx_th_h_outputText_006fif_005f2
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f9);

		_jspx_th_h_outputText_006fif_005f2.setId("introText");

		_jspx_th_h_outputText_006fif_005f2.setValue("#{invmsg.VIEWINTRO}");
		_jspx_th_h_outputText_006fif_005f2.doStartTag();
		if (_jspx_th_h_outputText_006fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_006fif_005f2.release();
			return true;
		}
		_jspx_th_h_outputText_006fif_005f2.release();
		return false;
	}

	/**
	 * One-column grid holding only the intro text, with fixed top, bottom and left padding in its
	 * inline style.
	 */
	private boolean _jspx_meth_gridIntro(JspTag _jspx_th_h_panelBox_006fif_005f2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f3 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f3
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f2);

		_jspx_th_h_panelGrid_006fif_005f3.setId("introGrid");

		_jspx_th_h_panelGrid_006fif_005f3.setColumns("1");

		_jspx_th_h_panelGrid_006fif_005f3
				.setStyle("padding-top:15; padding-bottom:15; padding-left:3");
		int _jspx_eval_h_panelGrid_006fif_005f3 = _jspx_th_h_panelGrid_006fif_005f3
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f3 != 0) {
			out.write(INDENT_6);
			out.write(INDENT_6);
			if (_jspx_meth_textIntro(_jspx_th_h_panelGrid_006fif_005f3,
					pageContext))
				return true;
			out.write(INDENT_5);
		}
		if (_jspx_th_h_panelGrid_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f3.release();
		return false;
	}

	/**
	 * Label text from CONTEXTLABEL. Its for attribute names the chooser id systemChooser, so the
	 * two ids must stay in step.
	 */
	private boolean _jspx_meth_labelContextChooser(JspTag _jspx_th_h_panelGrid_006fif_005f10,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_006fif_005f1 = new OutputLabelTag();
		_jspx_th_h_outputLabel_006fif_005f1.setPageContext(pageContext);
		_jspx_th_h_outputLabel_006fif_005f1
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f10);

		_jspx_th_h_outputLabel_006fif_005f1.setId("systemChooserText");

		_jspx_th_h_outputLabel_006fif_005f1
				.setValue("#{invmsg.CONTEXTLABEL}");

		_jspx_th_h_outputLabel_006fif_005f1.setFor("systemChooser");
		_jspx_th_h_outputLabel_006fif_005f1.doStartTag();
		if (_jspx_th_h_outputLabel_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_006fif_005f1.release();
			return true;
		}
		_jspx_th_h_outputLabel_006fif_005f1.release();
		return false;
	}

	/**
	 * One-column grid wrapping the system-chooser label with zero top and bottom padding.
	 */
	private boolean _jspx_meth_gridContextChooserLabel(JspTag _jspx_th_h_panelBox_006fif_005f3,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f4 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f4.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f4
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f3);

		_jspx_th_h_panelGrid_006fif_005f4.setId("contextChooserGrid");

		_jspx_th_h_panelGrid_006fif_005f4.setColumns("1");

		_jspx_th_h_panelGrid_006fif_005f4
				.setStyle("padding-top:0; padding-bottom:0; padding-left:1");
		int _jspx_eval_h_panelGrid_006fif_005f4 = _jspx_th_h_panelGrid_006fif_005f4
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f4 != 0) {
			out.write(INDENT_7);
			if (_jspx_meth_labelContextChooser(
					_jspx_th_h_panelGrid_006fif_005f4, pageContext))
				return true;
			out.write(INDENT_6);
		}
		if (_jspx_th_h_panelGrid_006fif_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f4.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f4.release();
		return false;
	}

	/**
	 * System chooser bound to viewInventoryBean.selectedSystems. The multiple selection policy
	 * lets several systems be chosen, and the model and home ids select what it lists. After a
	 * change has refreshed it, it runs waitState(true) and targetChangeEvent(), which clicks the
	 * hidden switchTargetsCmd button.
	 */
	private boolean _jspx_meth_contextChooserSystems(JspTag _jspx_th_h_panelBox_006fif_005f4,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		SimpleContextChooserTag _jspx_th_ucb_simpleContextChooser_006fif_005f1 = new SimpleContextChooserTag();
		_jspx_th_ucb_simpleContextChooser_006fif_005f1
				.setPageContext(pageContext);
		_jspx_th_ucb_simpleContextChooser_006fif_005f1
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f4);

		_jspx_th_ucb_simpleContextChooser_006fif_005f1.setId("systemChooser");

		_jspx_th_ucb_simpleContextChooser_006fif_005f1.setModelID("USMI");

		_jspx_th_ucb_simpleContextChooser_006fif_005f1
				.setHomeID("InventorySystemChooser");

		_jspx_th_ucb_simpleContextChooser_006fif_005f1.setIncludeRun("false");

		_jspx_th_ucb_simpleContextChooser_006fif_005f1
				.setValue("#{viewInventoryBean.selectedSystems}");

		_jspx_th_ucb_simpleContextChooser_006fif_005f1
				.setSelectionPolicy("multiple");

		_jspx_th_ucb_simpleContextChooser_006fif_005f1
				.setOnChangeAfterRefresh("waitState(true); targetChangeEvent();");
		_jspx_th_ucb_simpleContextChooser_006fif_005f1.doStartTag();
		if (_jspx_th_ucb_simpleContextChooser_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_ucb_simpleContextChooser_006fif_005f1.release();
			return true;
		}
		_jspx_th_ucb_simpleContextChooser_006fif_005f1.release();
		return false;
	}

	/**
	 * Profiles label from VIEWINVPROFILES, tied by for to profilesListBox. The nowrap style keeps
	 * it on one line.
	 */
	private boolean _jspx_meth_labelManageProfiles(JspTag _jspx_th_h_panelGrid_006fif_005f11,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputLabelTag _jspx_th_h_outputLabel_006fif_005f2 = new OutputLabelTag();
		_jspx_th_h_outputLabel_006fif_005f2.setPageContext(pageContext);
		_jspx_th_h_outputLabel_006fif_005f2
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f11);

		_jspx_th_h_outputLabel_006fif_005f2.setId("manageProfileText");

		_jspx_th_h_outputLabel_006fif_005f2
				.setValue("#{invmsg.VIEWINVPROFILES}");

		_jspx_th_h_outputLabel_006fif_005f2.setFor("profilesListBox");

		_jspx_th_h_outputLabel_006fif_005f2.setStyle("white-space: nowrap");
		_jspx_th_h_outputLabel_006fif_005f2.doStartTag();
		if (_jspx_th_h_outputLabel_006fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_006fif_005f2.release();
			return true;
		}
		_jspx_th_h_outputLabel_006fif_005f2.release();
		return false;
	}

	/**
	 * One-column grid wrapping the profiles label, padded like the chooser label grid.
	 */
	private boolean _jspx_meth_gridManageProfiles(JspTag _jspx_th_h_panelBox_006fif_005f5,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f5 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f5.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f5
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f5);

		_jspx_th_h_panelGrid_006fif_005f5.setId("manageProfilesGrid");

		_jspx_th_h_panelGrid_006fif_005f5.setColumns("1");

		_jspx_th_h_panelGrid_006fif_005f5
				.setStyle("padding-top:0; padding-bottom:0; padding-left:1");
		int _jspx_eval_h_panelGrid_006fif_005f5 = _jspx_th_h_panelGrid_006fif_005f5
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f5 != 0) {
			out.write(INDENT_7);
			if (_jspx_meth_labelManageProfiles(
					_jspx_th_h_panelGrid_006fif_005f5, pageContext))
				return true;
			out.write(INDENT_6);
		}
		if (_jspx_th_h_panelGrid_006fif_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f5.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f5.release();
		return false;
	}

	/**
	 * The profile list's options come from viewInventoryBean.availableProfiles.
	 */
	private boolean _jspx_meth_selectItemsProfiles(JspTag _jspx_th_h_selectOneListbox_006fif_005f1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		SelectItemsTag _jspx_th_f_selectItems_006fif_005f1 = new SelectItemsTag();
		_jspx_th_f_selectItems_006fif_005f1.setPageContext(pageContext);
		_jspx_th_f_selectItems_006fif_005f1
				.setParent((Tag) _jspx_th_h_selectOneListbox_006fif_005f1);

		_jspx_th_f_selectItems_006fif_005f1.setId("profileSelected");

		_jspx_th_f_selectItems_006fif_005f1
				.setValue("#{viewInventoryBean.availableProfiles}");
		_jspx_th_f_selectItems_006fif_005f1.doStartTag();
		if (_jspx_th_f_selectItems_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_006fif_005f1.release();
			return true;
		}
		_jspx_th_f_selectItems_006fif_005f1.release();
		return false;
	}

	/**
	 * Single-selection list bound to selectedProfile, with size 1 so one row shows at a time. Its
	 * onchange runs waitState(true) and profileChangeEvent(), which clicks switchProfileCmd. Since
	 * neither control is immediate, the new selection is in the bean when switchProfile runs.
	 */
	private boolean _jspx_meth_listboxProfiles(
			JspTag _jspx_th_h_panelBox_006fif_005f6, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();

		SelectOneListboxTag _jspx_th_h_selectOneListbox_006fif_005f1 = new SelectOneListboxTag();
		_jspx_th_h_selectOneListbox_006fif_005f1.setPageContext(pageContext);
		_jspx_th_h_selectOneListbox_006fif_005f1
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f6);

		_jspx_th_h_selectOneListbox_006fif_005f1.setId("profilesListBox");

		_jspx_th_h_selectOneListbox_006fif_005f1
				.setStyleClass("selectOneListbox");

		_jspx_th_h_selectOneListbox_006fif_005f1
				.setValue("#{viewInventoryBean.selectedProfile}");

		_jspx_th_h_selectOneListbox_006fif_005f1
				.setOnchange("waitState(true); profileChangeEvent();");

		_jspx_th_h_selectOneListbox_006fif_005f1.setSize("1");

		_jspx_th_h_selectOneListbox_006fif_005f1.setImmediate("false");
		int _jspx_eval_h_selectOneListbox_006fif_005f1 = _jspx_th_h_selectOneListbox_006fif_005f1
				.doStartTag();
		if (_jspx_eval_h_selectOneListbox_006fif_005f1 != 0) {
			out.write(INDENT_8);
			if (_jspx_meth_selectItemsProfiles(
					_jspx_th_h_selectOneListbox_006fif_005f1, pageContext))
				return true;
			out.write(INDENT_7);
		}
		if (_jspx_th_h_selectOneListbox_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_selectOneListbox_006fif_005f1.release();
			return true;
		}
		_jspx_th_h_selectOneListbox_006fif_005f1.release();
		return false;
	}

	/**
	 * Visible manage-profiles button. Its label, alt and title all use MANAGEPROFILES, and
	 * disableManageProfileButton decides whether it is enabled. It uses an action, not a listener,
	 * so the outcome of manageProfiles drives JSF navigation. Being immediate, that happens before
	 * the form's other inputs update the bean.
	 */
	private boolean _jspx_meth_commandManageProfiles(JspTag _jspx_th_h_panelBox_006fif_005f7,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f7 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f7.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f7
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f7);

		_jspx_th_h_commandExButton_006fif_005f7.setId("profileCommand");

		_jspx_th_h_commandExButton_006fif_005f7.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f7
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f7
				.setDisabled("#{viewInventoryBean.disableManageProfileButton}");

		_jspx_th_h_commandExButton_006fif_005f7
				.setValue("#{invmsg.MANAGEPROFILES}");

		_jspx_th_h_commandExButton_006fif_005f7
				.setAction("#{viewInventoryBean.manageProfiles}");

		_jspx_th_h_commandExButton_006fif_005f7.setImmediate("true");

		_jspx_th_h_commandExButton_006fif_005f7
				.setAlt("#{invmsg.MANAGEPROFILES}");

		_jspx_th_h_commandExButton_006fif_005f7
				.setTitle("#{invmsg.MANAGEPROFILES}");
		_jspx_th_h_commandExButton_006fif_005f7.doStartTag();
		if (_jspx_th_h_commandExButton_006fif_005f7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f7.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f7.release();
		return false;
	}

	/**
	 * Left-aligned box in lineDirection layout, unlike the pageDirection box containing it,
	 * holding the profile list followed by the manage button.
	 */
	private boolean _jspx_meth_boxProfiles(JspTag _jspx_th_h_panelBox_006fif_005f5,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f6 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f6.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f6
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f5);

		_jspx_th_h_panelBox_006fif_005f6.setId("profilesPanelBox");

		_jspx_th_h_panelBox_006fif_005f6.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f6.setLayout("lineDirection");

		_jspx_th_h_panelBox_006fif_005f6.setAlign("left");
		int _jspx_eval_h_panelBox_006fif_005f6 = _jspx_th_h_panelBox_006fif_005f6
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f6 != 0) {
			out.write(INDENT_7);
			if (_jspx_meth_listboxProfiles(_jspx_th_h_panelBox_006fif_005f6,
					pageContext))
				return true;
			out.write(INDENT_7);
			if (_jspx_meth_commandManageProfiles(
					_jspx_th_h_panelBox_006fif_005f6, pageContext))
				return true;
			out.write(INDENT_6);
		}
		if (_jspx_th_h_panelBox_006fif_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f6.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f6.release();
		return false;
	}

	/**
	 * Left-aligned pageDirection box holding the chooser label grid, the system chooser, the
	 * profiles label grid and the profile box. The order of calls fixes their order on the page,
	 * and a true from any child ends rendering.
	 */
	private boolean _jspx_meth_boxDropLists(JspTag _jspx_th_h_panelBox_006fif_005f2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f3 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f3
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f2);

		_jspx_th_h_panelBox_006fif_005f3.setId("dropListsPanelBox");

		_jspx_th_h_panelBox_006fif_005f3.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f3.setLayout("pageDirection");

		_jspx_th_h_panelBox_006fif_005f3.setAlign("left");
		int _jspx_eval_h_panelBox_006fif_005f3 = _jspx_th_h_panelBox_006fif_005f3
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f3 != 0) {
			out.write(INDENT_6);
			out.write(INDENT_6);
			if (_jspx_meth_gridContextChooserLabel(
					_jspx_th_h_panelBox_006fif_005f3, pageContext))
				return true;
			out.write(INDENT_6);
			if (_jspx_meth_contextChooserSystems(_jspx_th_h_panelBox_006fif_005f3, pageContext))
				return true;
			out.write(INDENT_6);
			out.write(INDENT_6);
			if (_jspx_meth_gridManageProfiles(_jspx_th_h_panelBox_006fif_005f3,
					pageContext))
				return true;
			out.write(INDENT_6);
			if (_jspx_meth_boxProfiles(_jspx_th_h_panelBox_006fif_005f3,
					pageContext))
				return true;
			out.write(INDENT_5);
		}
		if (_jspx_th_h_panelBox_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f3.release();
		return false;
	}

	/**
	 * Ajax refresh aimed at dynamicViewPanelBox, the box that contains it. On start it calls
	 * waitState(true) and handleProgressIndicationBegin, which shows the spinner only when
	 * viewCalled holds 'true'. On completion it calls waitState(false) and hideProgressEvent.
	 */
	private boolean _jspx_meth_ajaxDynamicView(JspTag _jspx_th_h_panelBox_006fif_005f4,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_006fif_005f3 = new AjaxRefreshSubmitTag();
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f4);

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3.setId("dynamicViewAjax");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3
				.setOnstart("waitState(true); handleProgressIndicationBegin();");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3
				.setOncomplete("waitState(false); hideProgressEvent();");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3
				.setTarget("dynamicViewPanelBox");
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3.doStartTag();
		if (_jspx_th_h_ajaxRefreshSubmit_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_ajaxRefreshSubmit_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f3.release();
		return false;
	}

	/**
	 * Behavior of viewCmdButton, targeting dynamicViewPanelBox like the profile and systems
	 * behaviors.
	 */
	private boolean _jspx_meth_behaviorViewCmd(JspTag _jspx_th_h_commandExButton_006fif_005f8,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f7 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f7.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f7
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f8);

		_jspx_th_h_behavior_006fif_005f7.setId("viewCmdButtonBeh");

		_jspx_th_h_behavior_006fif_005f7.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f7.setBehaviorAction("GET;STOP");

		_jspx_th_h_behavior_006fif_005f7.setTargetAction("dynamicViewPanelBox");
		_jspx_th_h_behavior_006fif_005f7.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f7.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f7.release();
		return false;
	}

	/**
	 * Visible refresh button labelled REFRESH_ID, disabled by hideViewButton, running the
	 * non-immediate refreshView listener. Its onclick sets viewCalled to 'true' on the client,
	 * which is the condition handleProgressIndicationBegin checks before showing the spinner.
	 */
	private boolean _jspx_meth_commandViewRefresh(JspTag _jspx_th_h_panelGrid_006fif_005f12,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f8 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f8.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f8
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f12);

		_jspx_th_h_commandExButton_006fif_005f8.setId("viewCmdButton");

		_jspx_th_h_commandExButton_006fif_005f8.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f8
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f8.setTitle("#{invmsg.REFRESH_ID}");

		_jspx_th_h_commandExButton_006fif_005f8.setAlt("#{invmsg.REFRESH_ID}");

		_jspx_th_h_commandExButton_006fif_005f8.setValue("#{invmsg.REFRESH_ID}");

		_jspx_th_h_commandExButton_006fif_005f8
				.setDisabled("#{viewInventoryBean.hideViewButton}");

		_jspx_th_h_commandExButton_006fif_005f8.setImmediate("false");

		_jspx_th_h_commandExButton_006fif_005f8
				.setActionListener("#{viewInventoryBean.refreshView}");

		_jspx_th_h_commandExButton_006fif_005f8
				.setOnclick("viewCalled.value = 'true';");
		int _jspx_eval_h_commandExButton_006fif_005f8 = _jspx_th_h_commandExButton_006fif_005f8
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f8 != 0) {
			out.write(INDENT_9);
			if (_jspx_meth_behaviorViewCmd(
					_jspx_th_h_commandExButton_006fif_005f8, pageContext))
				return true;
			out.write(INDENT_8);
		}
		if (_jspx_th_h_commandExButton_006fif_005f8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f8.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f8.release();
		return false;
	}

	/**
	 * Single-space text that fills the middle cell between the refresh and collect buttons in
	 * mainButtonsGrid.
	 */
	private boolean _jspx_meth_textBlankSpace1(JspTag _jspx_th_h_panelGrid_006fif_005f13,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_006fif_005f5 = new OutputTextTag();
		_jspx_th_h_outputText_006fif_005f5.setPageContext(pageContext);
		_jspx_th_h_outputText_006fif_005f5
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f13);

		_jspx_th_h_outputText_006fif_005f5.setId("blankSpace1");

		_jspx_th_h_outputText_006fif_005f5.setStyle("padding-left:1");

		_jspx_th_h_outputText_006fif_005f5.setValue(" ");
		_jspx_th_h_outputText_006fif_005f5.doStartTag();
		if (_jspx_th_h_outputText_006fif_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_006fif_005f5.release();
			return true;
		}
		_jspx_th_h_outputText_006fif_005f5.release();
		return false;
	}

	/**
	 * Collect behavior. Action and target both come from the bean's dialog-launch expressions, the
	 * same pair the export behavior uses.
	 */
	private boolean _jspx_meth_behaviorCollect(JspTag _jspx_th_h_commandExButton_006fif_005f9,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f8 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f8.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f8
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f9);

		_jspx_th_h_behavior_006fif_005f8.setId("collectCmdButtonBeh");

		_jspx_th_h_behavior_006fif_005f8
				.setBehaviorAction("#{viewInventoryBean.dialogLaunchBehaviorAction}");

		_jspx_th_h_behavior_006fif_005f8.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f8
				.setTargetAction("#{viewInventoryBean.dialogLaunchTargetAction}");
		_jspx_th_h_behavior_006fif_005f8.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f8.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f8.release();
		return false;
	}

	/**
	 * Visible collect button with label, alt and title from COLLECTINVLABEL, disabled by
	 * hideCollectButton. Being immediate, its collectInventory listener runs in Apply Request
	 * Values, before other inputs on the form update the bean.
	 */
	private boolean _jspx_meth_commandCollect(JspTag _jspx_th_h_panelGrid_006fif_005f14,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f9 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f9.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f9
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f14);

		_jspx_th_h_commandExButton_006fif_005f9.setId("collectCmdButton");

		_jspx_th_h_commandExButton_006fif_005f9.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f9
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f9
				.setValue("#{invmsg.COLLECTINVLABEL}");

		_jspx_th_h_commandExButton_006fif_005f9.setImmediate("true");

		_jspx_th_h_commandExButton_006fif_005f9
				.setTitle("#{invmsg.COLLECTINVLABEL}");

		_jspx_th_h_commandExButton_006fif_005f9
				.setAlt("#{invmsg.COLLECTINVLABEL}");

		_jspx_th_h_commandExButton_006fif_005f9
				.setDisabled("#{viewInventoryBean.hideCollectButton}");

		_jspx_th_h_commandExButton_006fif_005f9
				.setActionListener("#{viewInventoryBean.collectInventory}");
		int _jspx_eval_h_commandExButton_006fif_005f9 = _jspx_th_h_commandExButton_006fif_005f9
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f9 != 0) {
			out.write(INDENT_9);
			if (_jspx_meth_behaviorCollect(
					_jspx_th_h_commandExButton_006fif_005f9, pageContext))
				return true;
			out.write(INDENT_8);
		}
		if (_jspx_th_h_commandExButton_006fif_005f9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f9.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f9.release();
		return false;
	}

	/**
	 * Three columns for exactly three children (refresh button, gap, collect button) keep them on
	 * one row. A fourth child would wrap onto a second row.
	 */
	private boolean _jspx_meth_gridMainButtons(JspTag _jspx_th_h_panelBox_006fif_005f7,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f13 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f13.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f13
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f7);

		_jspx_th_h_panelGrid_006fif_005f13.setId("mainButtonsGrid");

		_jspx_th_h_panelGrid_006fif_005f13.setColumns("3");

		_jspx_th_h_panelGrid_006fif_005f13.setStyle("padding-top:5;padding-left:0");
		int _jspx_eval_h_panelGrid_006fif_005f13 = _jspx_th_h_panelGrid_006fif_005f13
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f13 != 0) {
			out.write(INDENT_8);
			out.write(INDENT_8);
			if (_jspx_meth_commandViewRefresh(_jspx_th_h_panelGrid_006fif_005f13,
					pageContext))
				return true;
			out.write(INDENT_8);
			if (_jspx_meth_textBlankSpace1(_jspx_th_h_panelGrid_006fif_005f13,
					pageContext))
				return true;
			out.write(INDENT_8);
			out.write(INDENT_8);
			if (_jspx_meth_commandCollect(_jspx_th_h_panelGrid_006fif_005f13,
					pageContext))
				return true;
			out.write(INDENT_7);
		}
		if (_jspx_th_h_panelGrid_006fif_005f13.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f13.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f13.release();
		return false;
	}

	/**
	 * Progress message from RETRIEVELABEL, shown beside the spinner image.
	 */
	private boolean _jspx_meth_textProgress(JspTag _jspx_th_h_panelBox_006fif_005f8,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_006fif_005f6 = new OutputTextTag();
		_jspx_th_h_outputText_006fif_005f6.setPageContext(pageContext);
		_jspx_th_h_outputText_006fif_005f6
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f8);

		_jspx_th_h_outputText_006fif_005f6.setId("progressText");

		_jspx_th_h_outputText_006fif_005f6.setValue("#{invmsg.RETRIEVELABEL}");
		_jspx_th_h_outputText_006fif_005f6.doStartTag();
		if (_jspx_th_h_outputText_006fif_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_006fif_005f6.release();
			return true;
		}
		_jspx_th_h_outputText_006fif_005f6.release();
		return false;
	}

	/**
	 * Spinner image from the path /images/processing.gif, resolved by the image tag.
	 */
	private boolean _jspx_meth_imageSpinner(JspTag _jspx_th_h_panelBox_006fif_005f9,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		GraphicImageTag _jspx_th_h_graphicImage_006fif_005f3 = new GraphicImageTag();
		_jspx_th_h_graphicImage_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_graphicImage_006fif_005f3
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f9);

		_jspx_th_h_graphicImage_006fif_005f3.setId("spinnerImage");

		_jspx_th_h_graphicImage_006fif_005f3.setValue("/images/processing.gif");
		_jspx_th_h_graphicImage_006fif_005f3.doStartTag();
		if (_jspx_th_h_graphicImage_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_graphicImage_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_graphicImage_006fif_005f3.release();
		return false;
	}

	/**
	 * Bottom-aligned, lineDirection box with the updatePanelNoPadding class, putting the progress
	 * text and the spinner image next to each other.
	 */
	private boolean _jspx_meth_boxProgressSpinner(JspTag _jspx_th_h_panelGrid_006fif_005f15,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f9 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f9.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f9
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f15);

		_jspx_th_h_panelBox_006fif_005f9.setId("progressSpinnerBox");

		_jspx_th_h_panelBox_006fif_005f9.setStyleClass("updatePanelNoPadding");

		_jspx_th_h_panelBox_006fif_005f9.setLayout("lineDirection");

		_jspx_th_h_panelBox_006fif_005f9.setAlign("left");

		_jspx_th_h_panelBox_006fif_005f9.setValign("bottom");
		int _jspx_eval_h_panelBox_006fif_005f9 = _jspx_th_h_panelBox_006fif_005f9
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f9 != 0) {
			out.write(INDENT_9);
			if (_jspx_meth_textProgress(_jspx_th_h_panelBox_006fif_005f9,
					pageContext))
				return true;
			out.write(INDENT_9);
			if (_jspx_meth_imageSpinner(_jspx_th_h_panelBox_006fif_005f9,
					pageContext))
				return true;
			out.write(INDENT_8);
		}
		if (_jspx_th_h_panelBox_006fif_005f9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f9.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f9.release();
		return false;
	}

	/**
	 * Grid with id progressSpinnerGrid, rendered with display:none. showProgressEvent clears its
	 * display and hideProgressEvent sets it back to none, toggling lastCollectedGrid the opposite
	 * way, so this id must match the script.
	 */
	private boolean _jspx_meth_gridProgressSpinner(JspTag _jspx_th_h_panelBox_006fif_005f7,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f15 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f15.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f15
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f7);

		_jspx_th_h_panelGrid_006fif_005f15.setId("progressSpinnerGrid");

		_jspx_th_h_panelGrid_006fif_005f15.setColumns("2");

		_jspx_th_h_panelGrid_006fif_005f15
				.setStyle("display:none; padding-top:6");
		int _jspx_eval_h_panelGrid_006fif_005f15 = _jspx_th_h_panelGrid_006fif_005f15
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f15 != 0) {
			out.write(INDENT_8);
			if (_jspx_meth_boxProgressSpinner(
					_jspx_th_h_panelGrid_006fif_005f15, pageContext))
				return true;
			out.write(INDENT_7);
		}
		if (_jspx_th_h_panelGrid_006fif_005f15.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f15.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f15.release();
		return false;
	}

	/**
	 * Shows viewInventoryBean.lastCollectedDate.
	 */
	private boolean _jspx_meth_textLastCollected(JspTag _jspx_th_h_panelBox_006fif_005f10,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_006fif_005f7 = new OutputTextTag();
		_jspx_th_h_outputText_006fif_005f7.setPageContext(pageContext);
		_jspx_th_h_outputText_006fif_005f7
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f10);

		_jspx_th_h_outputText_006fif_005f7.setId("lastCollectedText");

		_jspx_th_h_outputText_006fif_005f7
				.setValue("#{viewInventoryBean.lastCollectedDate}");
		_jspx_th_h_outputText_006fif_005f7.doStartTag();
		if (_jspx_th_h_outputText_006fif_005f7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_006fif_005f7.release();
			return true;
		}
		_jspx_th_h_outputText_006fif_005f7.release();
		return false;
	}

	/**
	 * lineDirection box holding the last-collected text.
	 */
	private boolean _jspx_meth_boxLastCollected(JspTag _jspx_th_h_panelGrid_006fif_005f16,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f10 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f10.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f10
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f16);

		_jspx_th_h_panelBox_006fif_005f10.setId("lastCollectedBox");

		_jspx_th_h_panelBox_006fif_005f10.setLayout("lineDirection");
		int _jspx_eval_h_panelBox_006fif_005f10 = _jspx_th_h_panelBox_006fif_005f10
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f10 != 0) {
			out.write(INDENT_9);
			if (_jspx_meth_textLastCollected(_jspx_th_h_panelBox_006fif_005f10,
					pageContext))
				return true;
			out.write(INDENT_8);
		}
		if (_jspx_th_h_panelBox_006fif_005f10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f10.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f10.release();
		return false;
	}

	/**
	 * Grid with id lastCollectedGrid, visible at render. The progress script hides it while
	 * progressSpinnerGrid is shown and restores it afterwards, so this id must match the script
	 * too.
	 */
	private boolean _jspx_meth_gridLastCollected(JspTag _jspx_th_h_panelBox_006fif_005f7,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f16 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f16.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f16
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f7);

		_jspx_th_h_panelGrid_006fif_005f16.setId("lastCollectedGrid");

		_jspx_th_h_panelGrid_006fif_005f16.setColumns("2");

		_jspx_th_h_panelGrid_006fif_005f16.setStyle("padding-top:6");
		int _jspx_eval_h_panelGrid_006fif_005f16 = _jspx_th_h_panelGrid_006fif_005f16
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f16 != 0) {
			out.write(INDENT_8);
			if (_jspx_meth_boxLastCollected(_jspx_th_h_panelGrid_006fif_005f16,
					pageContext))
				return true;
			out.write(INDENT_7);
		}
		if (_jspx_th_h_panelGrid_006fif_005f16.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f16.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f16.release();
		return false;
	}

	/**
	 * Left-aligned, middle-aligned lineDirection box with height 43 and no cell padding or
	 * spacing. It holds the buttons grid, the spinner grid and the last-collected grid. The script
	 * keeps at most one of the last two visible after either handler runs.
	 */
	private boolean _jspx_meth_boxMainButtons(JspTag _jspx_th_h_panelBox_006fif_005f2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f7 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f7.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f7
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f2);

		_jspx_th_h_panelBox_006fif_005f7.setId("mainButtonsPanelBox");

		_jspx_th_h_panelBox_006fif_005f7.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f7.setLayout("lineDirection");

		_jspx_th_h_panelBox_006fif_005f7.setValign("middle");

		_jspx_th_h_panelBox_006fif_005f7.setAlign("left");

		_jspx_th_h_panelBox_006fif_005f7.setCellpadding("0");

		_jspx_th_h_panelBox_006fif_005f7.setCellspacing("0");

		_jspx_th_h_panelBox_006fif_005f7.setHeight("43");
		int _jspx_eval_h_panelBox_006fif_005f7 = _jspx_th_h_panelBox_006fif_005f7
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f7 != 0) {
			out.write(INDENT_7);
			if (_jspx_meth_gridMainButtons(_jspx_th_h_panelBox_006fif_005f7,
					pageContext))
				return true;
			out.write(INDENT_8);
			out.write(INDENT_7);
			if (_jspx_meth_gridProgressSpinner(_jspx_th_h_panelBox_006fif_005f7,
					pageContext))
				return true;
			out.write(INDENT_8);
			out.write(INDENT_7);
			if (_jspx_meth_gridLastCollected(_jspx_th_h_panelBox_006fif_005f7,
					pageContext))
				return true;
			out.write(INDENT_6);
		}
		if (_jspx_th_h_panelBox_006fif_005f7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f7.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f7.release();
		return false;
	}

	/**
	 * Text with an empty value, so the separator grid has one cell with no content.
	 */
	private boolean _jspx_meth_textBlankSeparator(JspTag _jspx_th_h_panelGrid_006fif_005f17,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_006fif_005f8 = new OutputTextTag();
		_jspx_th_h_outputText_006fif_005f8.setPageContext(pageContext);
		_jspx_th_h_outputText_006fif_005f8
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f17);

		_jspx_th_h_outputText_006fif_005f8.setId("blankSpaceSep");

		_jspx_th_h_outputText_006fif_005f8.setValue("");
		_jspx_th_h_outputText_006fif_005f8.doStartTag();
		if (_jspx_th_h_outputText_006fif_005f8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_006fif_005f8.release();
			return true;
		}
		_jspx_th_h_outputText_006fif_005f8.release();
		return false;
	}

	/**
	 * Full-width, one-column grid whose style draws only a 1px solid top border. It forms a rule
	 * between the main buttons box and the export box.
	 */
	private boolean _jspx_meth_gridExportRow(JspTag _jspx_th_h_panelBox_006fif_005f6,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f17 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f17.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f17
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f6);

		_jspx_th_h_panelGrid_006fif_005f17.setId("exportRowGrid");

		_jspx_th_h_panelGrid_006fif_005f17.setColumns("1");

		_jspx_th_h_panelGrid_006fif_005f17
				.setStyle("border-width: 0px;border-left: 0px;border-right: 0px;border-top: 1px;\r\n                                                         border-bottom: 0px; padding-right:0px;padding-left:1px; \r\n                                                         border-style: solid; border-color: #32659C; width: 100%;");
		int _jspx_eval_h_panelGrid_006fif_005f17 = _jspx_th_h_panelGrid_006fif_005f17
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f17 != 0) {
			out.write(INDENT_8);
			if (_jspx_meth_textBlankSeparator(
					_jspx_th_h_panelGrid_006fif_005f17, pageContext))
				return true;
			out.write(INDENT_6);
		}
		if (_jspx_th_h_panelGrid_006fif_005f17.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f17.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f17.release();
		return false;
	}

	/**
	 * Export behavior, sharing the dialog-launch action and target expressions with the collect
	 * behavior.
	 */
	private boolean _jspx_meth_behaviorExport(JspTag _jspx_th_h_commandExButton_006fif_005f10,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		BehaviorTag _jspx_th_h_behavior_006fif_005f9 = new BehaviorTag();
		_jspx_th_h_behavior_006fif_005f9.setPageContext(pageContext);
		_jspx_th_h_behavior_006fif_005f9
				.setParent((Tag) _jspx_th_h_commandExButton_006fif_005f10);

		_jspx_th_h_behavior_006fif_005f9.setId("exportCmdButtonBeh");

		_jspx_th_h_behavior_006fif_005f9
				.setBehaviorAction("#{viewInventoryBean.dialogLaunchBehaviorAction}");

		_jspx_th_h_behavior_006fif_005f9.setEvent("onclick");

		_jspx_th_h_behavior_006fif_005f9
				.setTargetAction("#{viewInventoryBean.dialogLaunchTargetAction}");
		_jspx_th_h_behavior_006fif_005f9.doStartTag();
		if (_jspx_th_h_behavior_006fif_005f9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_behavior_006fif_005f9.release();
			return true;
		}
		_jspx_th_h_behavior_006fif_005f9.release();
		return false;
	}

	/**
	 * Visible export button labelled EXPORTALL, disabled whenever resourcesEmpty is true. It is
	 * immediate, so exportData runs before the form's other inputs update the bean.
	 */
	private boolean _jspx_meth_commandExport(JspTag _jspx_th_h_panelGrid_006fif_005f18,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f10 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f10.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f10
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f18);

		_jspx_th_h_commandExButton_006fif_005f10.setId("exportCmdButton");

		_jspx_th_h_commandExButton_006fif_005f10.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f10
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f10
				.setValue("#{invmsg.EXPORTALL}");

		_jspx_th_h_commandExButton_006fif_005f10.setImmediate("true");

		_jspx_th_h_commandExButton_006fif_005f10.setTitle("#{invmsg.EXPORTALL}");

		_jspx_th_h_commandExButton_006fif_005f10.setAlt("#{invmsg.EXPORTALL}");

		_jspx_th_h_commandExButton_006fif_005f10
				.setDisabled("#{viewInventoryBean.resourcesEmpty}");

		_jspx_th_h_commandExButton_006fif_005f10
				.setActionListener("#{viewInventoryBean.exportData}");
		int _jspx_eval_h_commandExButton_006fif_005f10 = _jspx_th_h_commandExButton_006fif_005f10
				.doStartTag();
		if (_jspx_eval_h_commandExButton_006fif_005f10 != 0) {
			out.write(INDENT_10);
			if (_jspx_meth_behaviorExport(
					_jspx_th_h_commandExButton_006fif_005f10, pageContext))
				return true;
			out.write(INDENT_9);
		}
		if (_jspx_th_h_commandExButton_006fif_005f10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f10.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f10.release();
		return false;
	}

	/**
	 * Single-space gap between the export and report buttons.
	 */
	private boolean _jspx_meth_textBlankSpace2(JspTag _jspx_th_h_panelGrid_006fif_005f19,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_006fif_005f11 = new OutputTextTag();
		_jspx_th_h_outputText_006fif_005f11.setPageContext(pageContext);
		_jspx_th_h_outputText_006fif_005f11
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f19);

		_jspx_th_h_outputText_006fif_005f11.setId("blankSpace2");

		_jspx_th_h_outputText_006fif_005f11.setStyle("padding-left:1");

		_jspx_th_h_outputText_006fif_005f11.setValue(" ");
		_jspx_th_h_outputText_006fif_005f11.doStartTag();
		if (_jspx_th_h_outputText_006fif_005f11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_006fif_005f11.release();
			return true;
		}
		_jspx_th_h_outputText_006fif_005f11.release();
		return false;
	}

	/**
	 * Report button. Like export, it is disabled by resourcesEmpty and immediate, but it uses an
	 * action, so viewReport's outcome drives navigation. It has no behavior child, so its end tag
	 * follows its start tag directly.
	 */
	private boolean _jspx_meth_commandReport(JspTag _jspx_th_h_panelGrid_006fif_005f20,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		CommandExButtonTag _jspx_th_h_commandExButton_006fif_005f11 = new CommandExButtonTag();
		_jspx_th_h_commandExButton_006fif_005f11.setPageContext(pageContext);
		_jspx_th_h_commandExButton_006fif_005f11
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f20);

		_jspx_th_h_commandExButton_006fif_005f11.setId("reportCmdButton");

		_jspx_th_h_commandExButton_006fif_005f11.setType("submit");

		_jspx_th_h_commandExButton_006fif_005f11
				.setStyleClass("commandExButton");

		_jspx_th_h_commandExButton_006fif_005f11
				.setValue("#{invmsg.VIEWREPORT}");

		_jspx_th_h_commandExButton_006fif_005f11.setImmediate("true");

		_jspx_th_h_commandExButton_006fif_005f11
				.setTitle("#{invmsg.VIEWREPORT}");

		_jspx_th_h_commandExButton_006fif_005f11.setAlt("#{invmsg.VIEWREPORT}");

		_jspx_th_h_commandExButton_006fif_005f11
				.setDisabled("#{viewInventoryBean.resourcesEmpty}");

		_jspx_th_h_commandExButton_006fif_005f11
				.setAction("#{viewInventoryBean.viewReport}");
		_jspx_th_h_commandExButton_006fif_005f11.doStartTag();
		if (_jspx_th_h_commandExButton_006fif_005f11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_006fif_005f11.release();
			return true;
		}
		_jspx_th_h_commandExButton_006fif_005f11.release();
		return false;
	}

	/**
	 * Three columns for export, gap and report, giving a single row.
	 */
	private boolean _jspx_meth_gridExportButtons(JspTag _jspx_th_h_panelBox_006fif_005f10,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f20 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f20.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f20
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f10);

		_jspx_th_h_panelGrid_006fif_005f20.setId("exportButtonsGrid");

		_jspx_th_h_panelGrid_006fif_005f20.setColumns("3");

		_jspx_th_h_panelGrid_006fif_005f20.setStyle("padding-left:0");
		int _jspx_eval_h_panelGrid_006fif_005f20 = _jspx_th_h_panelGrid_006fif_005f20
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f20 != 0) {
			out.write(INDENT_9);
			out.write(INDENT_9);
			if (_jspx_meth_commandExport(_jspx_th_h_panelGrid_006fif_005f20,
					pageContext))
				return true;
			out.write(INDENT_9);
			if (_jspx_meth_textBlankSpace2(_jspx_th_h_panelGrid_006fif_005f20,
					pageContext))
				return true;
			out.write(INDENT_9);
			if (_jspx_meth_commandReport(_jspx_th_h_panelGrid_006fif_005f20,
					pageContext))
				return true;
			out.write(INDENT_8);
		}
		if (_jspx_th_h_panelGrid_006fif_005f20.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f20.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f20.release();
		return false;
	}

	/**
	 * Top-aligned lineDirection box with zero padding and spacing wrapping the export button grid.
	 */
	private boolean _jspx_meth_boxExport(JspTag _jspx_th_h_panelBox_006fif_005f6,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f11 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f11.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f11
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f6);

		_jspx_th_h_panelBox_006fif_005f11.setId("exportPanelBox");

		_jspx_th_h_panelBox_006fif_005f11.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f11.setLayout("lineDirection");

		_jspx_th_h_panelBox_006fif_005f11.setValign("top");

		_jspx_th_h_panelBox_006fif_005f11.setAlign("left");

		_jspx_th_h_panelBox_006fif_005f11.setCellpadding("0");

		_jspx_th_h_panelBox_006fif_005f11.setCellspacing("0");
		int _jspx_eval_h_panelBox_006fif_005f11 = _jspx_th_h_panelBox_006fif_005f11
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f11 != 0) {
			out.write(INDENT_8);
			if (_jspx_meth_gridExportButtons(
					_jspx_th_h_panelBox_006fif_005f11, pageContext))
				return true;
			out.write(INDENT_7);
		}
		if (_jspx_th_h_panelBox_006fif_005f11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f11.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f11.release();
		return false;
	}

	/**
	 * Caption COLLECTEDITEMSLABEL, rendered under the same renderTreeWidget flag as the tree, so
	 * caption and tree appear or vanish together.
	 */
	private boolean _jspx_meth_textTreeWidget(JspTag _jspx_th_h_panelBox_006fif_005f12,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		OutputTextTag _jspx_th_h_outputText_006fif_005f13 = new OutputTextTag();
		_jspx_th_h_outputText_006fif_005f13.setPageContext(pageContext);
		_jspx_th_h_outputText_006fif_005f13
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f12);

		_jspx_th_h_outputText_006fif_005f13.setId("treeWidgetText");

		_jspx_th_h_outputText_006fif_005f13.setStyleClass("outputText");

		_jspx_th_h_outputText_006fif_005f13
				.setValue("#{invmsg.COLLECTEDITEMSLABEL}");

		_jspx_th_h_outputText_006fif_005f13
				.setRendered("#{viewInventoryBean.renderTreeWidget}");
		_jspx_th_h_outputText_006fif_005f13.doStartTag();
		if (_jspx_th_h_outputText_006fif_005f13.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_006fif_005f13.release();
			return true;
		}
		_jspx_th_h_outputText_006fif_005f13.release();
		return false;
	}

	/**
	 * Inventory tree bound to inventoryTree, with fixed height and width, the root node hidden,
	 * Ajax included and lazy loading turned on. Its onclick names the treeMouseEvent script
	 * function, which acts only on leaf clicks.
	 */
	private boolean _jspx_meth_treeInventory(JspTag _jspx_th_h_panelBox_006fif_005f13,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		TreeTag _jspx_th_h_tree_006fif_005f1 = new TreeTag();
		_jspx_th_h_tree_006fif_005f1.setPageContext(pageContext);
		_jspx_th_h_tree_006fif_005f1.setParent((Tag) _jspx_th_h_panelBox_006fif_005f13);

		_jspx_th_h_tree_006fif_005f1.setId("invTreeWidget");

		_jspx_th_h_tree_006fif_005f1.setStyleClass("chooser-tree");

		_jspx_th_h_tree_006fif_005f1.setHeight("419");

		_jspx_th_h_tree_006fif_005f1.setWidth("200");

		_jspx_th_h_tree_006fif_005f1.setShowRoot("false");

		_jspx_th_h_tree_006fif_005f1.setRendered("#{viewInventoryBean.renderTreeWidget}");

		_jspx_th_h_tree_006fif_005f1.setValue("#{viewInventoryBean.inventoryTree}");

		_jspx_th_h_tree_006fif_005f1.setOnclick("treeMouseEvent");

		_jspx_th_h_tree_006fif_005f1.setIncludeAjax("true");

		_jspx_th_h_tree_006fif_005f1.setLazyLoad("true");
		_jspx_th_h_tree_006fif_005f1.doStartTag();
		if (_jspx_th_h_tree_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_tree_006fif_005f1.release();
			return true;
		}
		_jspx_th_h_tree_006fif_005f1.release();
		return false;
	}

	/**
	 * Top-aligned pageDirection box stacking the tree caption above the tree.
	 */
	private boolean _jspx_meth_boxTree(JspTag _jspx_th_h_panelGrid_006fif_005f21,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f12 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f12.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f12
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f21);

		_jspx_th_h_panelBox_006fif_005f12.setId("treePanelBox");

		_jspx_th_h_panelBox_006fif_005f12.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f12.setLayout("pageDirection");

		_jspx_th_h_panelBox_006fif_005f12.setValign("top");
		int _jspx_eval_h_panelBox_006fif_005f12 = _jspx_th_h_panelBox_006fif_005f12
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f12 != 0) {
			out.write(INDENT_9);
			if (_jspx_meth_textTreeWidget(_jspx_th_h_panelBox_006fif_005f12,
					pageContext))
				return true;
			out.write(INDENT_9);
			if (_jspx_meth_treeInventory(_jspx_th_h_panelBox_006fif_005f12,
					pageContext))
				return true;
			out.write(INDENT_8);
		}
		if (_jspx_th_h_panelBox_006fif_005f12.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f12.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f12.release();
		return false;
	}

	/**
	 * Hidden field bound to selectedTreeNodeId. treeMouseEvent writes the clicked leaf's id into
	 * it before clicking switchTreeNodeCmd. Being non-immediate, the value reaches the bean ahead
	 * of the switchTreeNode listener.
	 */
	private boolean _jspx_meth_inputSelectedNode(JspTag _jspx_th_h_panelBox_006fif_005f14,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		InputHiddenTag _jspx_th_h_inputHidden_006fif_005f2 = new InputHiddenTag();
		_jspx_th_h_inputHidden_006fif_005f2.setPageContext(pageContext);
		_jspx_th_h_inputHidden_006fif_005f2
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f14);

		_jspx_th_h_inputHidden_006fif_005f2.setId("selectedNodeHiddenInput");

		_jspx_th_h_inputHidden_006fif_005f2
				.setValue("#{viewInventoryBean.selectedTreeNodeId}");

		_jspx_th_h_inputHidden_006fif_005f2.setImmediate("false");
		_jspx_th_h_inputHidden_006fif_005f2.doStartTag();
		if (_jspx_th_h_inputHidden_006fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputHidden_006fif_005f2.release();
			return true;
		}
		_jspx_th_h_inputHidden_006fif_005f2.release();
		return false;
	}

	/**
	 * Grid whose component is bound to viewInventoryBean.summaryPanelGrid through its binding
	 * attribute. No children are added to it in this method. It renders only when
	 * renderSummaryGrid is true.
	 */
	private boolean _jspx_meth_gridSummary(JspTag _jspx_th_h_panelBox_006fif_005f14,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f22 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f22.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f22
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f14);

		_jspx_th_h_panelGrid_006fif_005f22.setId("summaryPanelGrid");

		_jspx_th_h_panelGrid_006fif_005f22
				.setBinding("#{viewInventoryBean.summaryPanelGrid}");

		_jspx_th_h_panelGrid_006fif_005f22
				.setRendered("#{viewInventoryBean.renderSummaryGrid}");
		_jspx_th_h_panelGrid_006fif_005f22.doStartTag();
		if (_jspx_th_h_panelGrid_006fif_005f22.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f22.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f22.release();
		return false;
	}

	/**
	 * Navigator widget whose model id and navigation policy come from the navPortletInit bean,
	 * with home id fixed at ViewInventory. Ajax is included, empty rows are left out, and
	 * renderNavTable decides whether it renders.
	 */
	private boolean _jspx_meth_navigatorInventory(JspTag _jspx_th_h_panelBox_006fif_005f15,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		NavigatorTag _jspx_th_ucb_navigator_006fif_005f1 = new NavigatorTag();
		_jspx_th_ucb_navigator_006fif_005f1.setPageContext(pageContext);
		_jspx_th_ucb_navigator_006fif_005f1
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f15);

		_jspx_th_ucb_navigator_006fif_005f1.setId("invNavWidget");

		_jspx_th_ucb_navigator_006fif_005f1.setWidth("100%");

		_jspx_th_ucb_navigator_006fif_005f1
				.setModelID("#{navPortletInit.modelID}");

		_jspx_th_ucb_navigator_006fif_005f1.setHomeID("ViewInventory");

		_jspx_th_ucb_navigator_006fif_005f1.setIncludeAjax("true");

		_jspx_th_ucb_navigator_006fif_005f1
				.setNavigationPolicy("#{navPortletInit.navigationPolicy}");

		_jspx_th_ucb_navigator_006fif_005f1.setIncludeEmptyRows("false");

		_jspx_th_ucb_navigator_006fif_005f1
				.setRendered("#{viewInventoryBean.renderNavTable}");
		_jspx_th_ucb_navigator_006fif_005f1.doStartTag();
		if (_jspx_th_ucb_navigator_006fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_ucb_navigator_006fif_005f1.release();
			return true;
		}
		_jspx_th_ucb_navigator_006fif_005f1.release();
		return false;
	}

	/**
	 * Ajax refresh aimed at navPanelBox, its own container. Unlike dynamicViewAjax, it shows the
	 * spinner unconditionally on start, then hides it again on completion.
	 */
	private boolean _jspx_meth_ajaxNavWidget(JspTag _jspx_th_h_panelBox_006fif_005f16,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_006fif_005f5 = new AjaxRefreshSubmitTag();
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5.setPageContext(pageContext);
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f16);

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5.setId("navWidgetAjax");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5
				.setOnstart("waitState(true); showProgressEvent();");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5
				.setOncomplete("waitState(false); hideProgressEvent();");

		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5.setTarget("navPanelBox");
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5.doStartTag();
		if (_jspx_th_h_ajaxRefreshSubmit_006fif_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_ajaxRefreshSubmit_006fif_005f5.release();
			return true;
		}
		_jspx_th_h_ajaxRefreshSubmit_006fif_005f5.release();
		return false;
	}

	/**
	 * Full-width, top-aligned pageDirection box with id navPanelBox, the target of
	 * switchTreeNodeBeh and navWidgetAjax. In order, it holds the selected-node input, the bound
	 * summary grid, the navigator and the Ajax tag, with the NAV_PANEL arrays between them.
	 */
	private boolean _jspx_meth_boxNavigator(JspTag _jspx_th_h_panelGrid_006fif_005f23,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f14 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f14.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f14
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f23);

		_jspx_th_h_panelBox_006fif_005f14.setId("navPanelBox");

		_jspx_th_h_panelBox_006fif_005f14.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f14.setLayout("pageDirection");

		_jspx_th_h_panelBox_006fif_005f14.setValign("top");

		_jspx_th_h_panelBox_006fif_005f14.setWidth("100%");

		_jspx_th_h_panelBox_006fif_005f14.setAlign("left");

		_jspx_th_h_panelBox_006fif_005f14.setCellpadding("0");

		_jspx_th_h_panelBox_006fif_005f14.setCellspacing("0");
		int _jspx_eval_h_panelBox_006fif_005f14 = _jspx_th_h_panelBox_006fif_005f14
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f14 != 0) {
			out.write(INDENT_9);
			if (_jspx_meth_inputSelectedNode(_jspx_th_h_panelBox_006fif_005f14,
					pageContext))
				return true;
			out.write(NAV_PANEL_OPEN);
			if (_jspx_meth_gridSummary(_jspx_th_h_panelBox_006fif_005f14,
					pageContext))
				return true;
			out.write(NAV_PANEL_MID);
			if (_jspx_meth_navigatorInventory(
					_jspx_th_h_panelBox_006fif_005f14, pageContext))
				return true;
			out.write(NAV_PANEL_TAIL);
			if (_jspx_meth_ajaxNavWidget(_jspx_th_h_panelBox_006fif_005f14,
					pageContext))
				return true;
			out.write(NAV_PANEL_CLOSE);
		}
		if (_jspx_th_h_panelBox_006fif_005f14.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f14.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f14.release();
		return false;
	}

	/**
	 * Top-aligned lineDirection box with zero padding and spacing, putting the tree box before the
	 * navigator box.
	 */
	private boolean _jspx_meth_boxBottomSection(JspTag _jspx_th_h_panelGrid_006fif_005f24,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f15 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f15.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f15
				.setParent((Tag) _jspx_th_h_panelGrid_006fif_005f24);

		_jspx_th_h_panelBox_006fif_005f15.setId("bottomSectBox");

		_jspx_th_h_panelBox_006fif_005f15.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f15.setLayout("lineDirection");

		_jspx_th_h_panelBox_006fif_005f15.setValign("top");

		_jspx_th_h_panelBox_006fif_005f15.setAlign("left");

		_jspx_th_h_panelBox_006fif_005f15.setCellpadding("0");

		_jspx_th_h_panelBox_006fif_005f15.setCellspacing("0");
		int _jspx_eval_h_panelBox_006fif_005f15 = _jspx_th_h_panelBox_006fif_005f15
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f15 != 0) {
			out.write(INDENT_8);
			out.write(INDENT_8);
			if (_jspx_meth_boxTree(_jspx_th_h_panelBox_006fif_005f15,
					pageContext))
				return true;
			out.write(INDENT_8);
			out.write(INDENT_8);
			if (_jspx_meth_boxNavigator(_jspx_th_h_panelBox_006fif_005f15,
					pageContext))
				return true;
			out.write(INDENT_7);
		}
		if (_jspx_th_h_panelBox_006fif_005f15.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f15.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f15.release();
		return false;
	}

	/**
	 * One-column, full-width grid wrapping the bottom section box.
	 */
	private boolean _jspx_meth_gridBottomSection(JspTag _jspx_th_h_panelBox_006fif_005f13,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGridTag _jspx_th_h_panelGrid_006fif_005f24 = new PanelGridTag();
		_jspx_th_h_panelGrid_006fif_005f24.setPageContext(pageContext);
		_jspx_th_h_panelGrid_006fif_005f24
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f13);

		_jspx_th_h_panelGrid_006fif_005f24.setId("bottomSectGrid");

		_jspx_th_h_panelGrid_006fif_005f24.setColumns("1");

		_jspx_th_h_panelGrid_006fif_005f24.setWidth("100%");
		int _jspx_eval_h_panelGrid_006fif_005f24 = _jspx_th_h_panelGrid_006fif_005f24
				.doStartTag();
		if (_jspx_eval_h_panelGrid_006fif_005f24 != 0) {
			out.write(INDENT_7);
			if (_jspx_meth_boxBottomSection(_jspx_th_h_panelGrid_006fif_005f24,
					pageContext))
				return true;
			out.write(BOTTOM_SECTION_CLOSE);
		}
		if (_jspx_th_h_panelGrid_006fif_005f24.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_006fif_005f24.release();
			return true;
		}
		_jspx_th_h_panelGrid_006fif_005f24.release();
		return false;
	}

	/**
	 * Hidden field bound to viewInventoryBean.viewCalled. The refresh button's onclick sets it to
	 * 'true' on the client, and handleProgressIndicationBegin compares it with 'true' before
	 * showing the spinner.
	 */
	private boolean _jspx_meth_inputViewCalled(JspTag _jspx_th_h_panelBox_006fif_005f8,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();

		InputHiddenTag _jspx_th_h_inputHidden_006fif_005f3 = new InputHiddenTag();
		_jspx_th_h_inputHidden_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_inputHidden_006fif_005f3
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f8);

		_jspx_th_h_inputHidden_006fif_005f3.setId("viewCalled");

		_jspx_th_h_inputHidden_006fif_005f3
				.setValue("#{viewInventoryBean.viewCalled}");
		_jspx_th_h_inputHidden_006fif_005f3.doStartTag();
		if (_jspx_th_h_inputHidden_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputHidden_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_inputHidden_006fif_005f3.release();
		return false;
	}

	/**
	 * Full-width box with id dynamicViewPanelBox, the target of dynamicViewAjax and of the
	 * switchProfile, switchTargets and viewCmd behaviors. Top to bottom, it renders its Ajax tag,
	 * the main buttons box, the separator grid, the export box, the bottom section with tree and
	 * navigator, and the viewCalled input. Each child call ends rendering on a true result.
	 */
	private boolean _jspx_meth_boxDynamicView(JspTag _jspx_th_h_panelBox_006fif_005f3,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f8 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f8.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f8
				.setParent((Tag) _jspx_th_h_panelBox_006fif_005f3);

		_jspx_th_h_panelBox_006fif_005f8.setId("dynamicViewPanelBox");

		_jspx_th_h_panelBox_006fif_005f8.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f8.setLayout("pageDirection");

		_jspx_th_h_panelBox_006fif_005f8.setWidth("100%");

		_jspx_th_h_panelBox_006fif_005f8.setValign("top");

		_jspx_th_h_panelBox_006fif_005f8.setAlign("left");

		_jspx_th_h_panelBox_006fif_005f8.setCellpadding("0");

		_jspx_th_h_panelBox_006fif_005f8.setCellspacing("0");
		int _jspx_eval_h_panelBox_006fif_005f8 = _jspx_th_h_panelBox_006fif_005f8
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f8 != 0) {
			out.write(INDENT_6);
			if (_jspx_meth_ajaxDynamicView(
					_jspx_th_h_panelBox_006fif_005f8, pageContext))
				return true;
			out.write(INDENT_6);
			out.write(INDENT_6);
			out.write(INDENT_6);
			out.write(INDENT_6);
			if (_jspx_meth_boxMainButtons(_jspx_th_h_panelBox_006fif_005f8,
					pageContext))
				return true;
			out.write(INDENT_6);
			out.write(INDENT_6);
			out.write(INDENT_6);
			out.write(INDENT_6);
			if (_jspx_meth_gridExportRow(_jspx_th_h_panelBox_006fif_005f8,
					pageContext))
				return true;
			out.write(EXPORT_SECTION_BREAK);
			if (_jspx_meth_boxExport(_jspx_th_h_panelBox_006fif_005f8,
					pageContext))
				return true;
			out.write(TREE_SECTION_BREAK);
			out.write(INDENT_6);
			out.write(INDENT_6);
			out.write(INDENT_6);
			if (_jspx_meth_gridBottomSection(_jspx_th_h_panelBox_006fif_005f8,
					pageContext))
				return true;
			out.write(INDENT_6);
			out.write(INDENT_6);
			if (_jspx_meth_inputViewCalled(_jspx_th_h_panelBox_006fif_005f8,
					pageContext))
				return true;
			out.write(INDENT_5);
		}
		if (_jspx_th_h_panelBox_006fif_005f8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f8.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f8.release();
		return false;
	}

	/**
	 * Outer full-width pageDirection box. It holds the top-section Ajax tag, the intro grid, the
	 * drop-list box with the system and profile choosers, and finally the dynamic view box.
	 */
	private boolean _jspx_meth_boxViewInventory(JspTag _jspx_th_h_panelGroup_006fif_005f2,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelBoxTag _jspx_th_h_panelBox_006fif_005f3 = new PanelBoxTag();
		_jspx_th_h_panelBox_006fif_005f3.setPageContext(pageContext);
		_jspx_th_h_panelBox_006fif_005f3
				.setParent((Tag) _jspx_th_h_panelGroup_006fif_005f2);

		_jspx_th_h_panelBox_006fif_005f3.setId("viewInvPanelBox");

		_jspx_th_h_panelBox_006fif_005f3.setStyleClass("panelBox");

		_jspx_th_h_panelBox_006fif_005f3.setLayout("pageDirection");

		_jspx_th_h_panelBox_006fif_005f3.setValign("top");

		_jspx_th_h_panelBox_006fif_005f3.setWidth("100%");

		_jspx_th_h_panelBox_006fif_005f3.setAlign("left");

		_jspx_th_h_panelBox_006fif_005f3.setCellpadding("0");

		_jspx_th_h_panelBox_006fif_005f3.setCellspacing("0");
		int _jspx_eval_h_panelBox_006fif_005f3 = _jspx_th_h_panelBox_006fif_005f3
				.doStartTag();
		if (_jspx_eval_h_panelBox_006fif_005f3 != 0) {
			out.write(INDENT_5);
			if (_jspx_meth_ajaxTopSection(_jspx_th_h_panelBox_006fif_005f3,
					pageContext))
				return true;
			out.write(INDENT_5);
			if (_jspx_meth_gridIntro(_jspx_th_h_panelBox_006fif_005f3,
					pageContext))
				return true;
			out.write(INDENT_5);
			out.write(INDENT_5);
			out.write(INDENT_5);
			out.write(INDENT_5);
			if (_jspx_meth_boxDropLists(_jspx_th_h_panelBox_006fif_005f3,
					pageContext))
				return true;
			out.write(INDENT_5);
			if (_jspx_meth_boxDynamicView(_jspx_th_h_panelBox_006fif_005f3,
					pageContext))
				return true;
			out.write(INDENT_4);
		}
		if (_jspx_th_h_panelBox_006fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_006fif_005f3.release();
			return true;
		}
		_jspx_th_h_panelBox_006fif_005f3.release();
		return false;
	}

	/**
	 * Panel group forming the form's body: the hidden command grid first, then the visible
	 * viewInvPanelBox. A true from either returns before this group's end tag, and _jspService
	 * then skips the script as well.
	 */
	private boolean _jspx_meth_mainPanelGroup(JspTag _jspx_th_ucb_form_006fif_005f1,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		PanelGroupTag _jspx_th_h_panelGroup_006fif_005f2 = new PanelGroupTag();
		_jspx_th_h_panelGroup_006fif_005f2.setPageContext(pageContext);
		_jspx_th_h_panelGroup_006fif_005f2
				.setParent((Tag) _jspx_th_ucb_form_006fif_005f1);

		_jspx_th_h_panelGroup_006fif_005f2.setId("mainPanelGroup");
		int _jspx_eval_h_panelGroup_006fif_005f2 = _jspx_th_h_panelGroup_006fif_005f2
				.doStartTag();
		if (_jspx_eval_h_panelGroup_006fif_005f2 != 0) {
			out.write(INDENT_4);
			out.write(INDENT_4);
			out.write(INDENT_4);
			out.write(INDENT_4);
			if (_jspx_meth_gridHiddenCommands(
					_jspx_th_h_panelGroup_006fif_005f2, pageContext))
				return true;
			out.write(INDENT_4);
			if (_jspx_meth_boxViewInventory(_jspx_th_h_panelGroup_006fif_005f2,
					pageContext))
				return true;
			out.write(INDENT_3);
		}
		if (_jspx_th_h_panelGroup_006fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGroup_006fif_005f2.release();
			return true;
		}
		_jspx_th_h_panelGroup_006fif_005f2.release();
		return false;
	}
}
