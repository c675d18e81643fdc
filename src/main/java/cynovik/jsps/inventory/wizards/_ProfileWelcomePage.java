/*
 * Renders a portlet welcome page for a profile wizard. `_jspService` writes a stylesheet link,
 * loads two resource bundles under the names msg and invmsg, then draws a main panel box holding a
 * message box, a description panel with a welcome title, and a panel with a checkbox bound to
 * invProfileWelcomePage.showWelcome plus its label. Each tag helper builds one tag, sets its page
 * context, parent and attributes, runs doStartTag and doEndTag, and releases it, returning true
 * when the tag asks to skip the rest of the page. Every caller passes that true straight up, so
 * `_jspService` returns at once and nothing after the skipping tag is written. Static text and tag
 * output all go to the one JspWriter taken from the page context, in document order.
 */
package cynovik.jsps.inventory.wizards;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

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

/**
 * Servlet for the page; the three JspClassInformation getters below only report static values set
 * in this class.
 */
public final class _ProfileWelcomePage extends HttpJspBase implements JspClassInformation{

	/**
	 * Filled by the first static initializer with two entries, each a resource path followed by
	 * ^-separated fields; getDependants returns this same array, not a copy.
	 */
	private static String[] _jspx_dependants;
	/**
	 * Always "unknown" here; returned unchanged by getVersionInformation.
	 */
	private static String   _jspx_classVersion   = new String("unknown");
	private static boolean  _jspx_isDebugClassFile = false;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	public String getVersionInformation(){
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile(){
		return _jspx_isDebugClassFile;
	}


	/**
	 * Obtains a PageContext with no error page URL, no session, an 8192-character buffer and
	 * autoflush on, so session-scoped lookups are not available to tags on this page.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = this;
		javax.servlet.jsp.JspWriter out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before getPageContext so the writer obtained afterwards encodes in UTF-8.
			response.setContentType("text/html; charset=UTF-8");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			// The servlet context and config are fetched but their results are discarded.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			javax.servlet.jsp.JspWriter _jsp_writer = pageContext.getOut();
			out = _jsp_writer;
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			Object var_config = null;
			Object var_hnGroup = null;
			// Runs the portlet define-objects tag with no parent; after doStartTag the page looks
			// up renderRequest, renderResponse and portletConfig as page attributes.
			DefineObjectsTag _jspx_th_portletExt_defineObjects_1 = new DefineObjectsTag();
			_jspx_th_portletExt_defineObjects_1.setPageContext(pageContext);
			_jspx_th_portletExt_defineObjects_1.setParent(null);
			int _jspx_eval_portletExt_defineObjects_1 = _jspx_th_portletExt_defineObjects_1.doStartTag();
			PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			// If doEndTag returns SKIP_PAGE, the tag is released and control falls out of the try
			// block, so nothing more is written. Otherwise the three attributes are read again,
			// because doEndTag may have set or replaced them.
			int _jspx_eval_portletExt_defineObjects_2 = _jspx_th_portletExt_defineObjects_1.doEndTag();;
			if (_jspx_eval_portletExt_defineObjects_2 == Tag.SKIP_PAGE) {
				_jspx_th_portletExt_defineObjects_1.release();
			} else {
				renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
				renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
				portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
				_jspx_th_portletExt_defineObjects_1.release();
				out.write(_jsp_string3);
				out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/inventorystyles.css").toString()));
				out.write(_jsp_string4);
				// Both bundles load before the panel box because the output texts inside it
				// evaluate expressions on invmsg. Each true return ends the page immediately, and
				// the finally block still releases the page context.
				if (_jspx_meth_f_loadBundle_0(pageContext))
					return;
				out.write(_jsp_string2);
				if (_jspx_meth_f_loadBundle_1(pageContext))
					return;
				out.write(_jsp_string2);
				out.write(_jsp_string1);
				out.write(_jsp_string2);
				if (_jspx_meth_hx_panelBox_0(pageContext))
					return;
			}
		} catch (Throwable t) {
			// For ordinary failures, any buffered output is discarded before the page context
			// handles the exception. A SkipPageException is swallowed silently, except that a
			// WsSkipPageException prints its trace when tracing is enabled.
			if (!(t instanceof SkipPageException)){
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else{
			if (t instanceof WsSkipPageException) {((WsSkipPageException) t).printStackTraceIfTraceEnabled(); }
				}
		} finally {
			// Runs on every exit, including the early returns and the SKIP_PAGE path, so the page
			// context is always handed back to the factory that created it.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the advanced-discovery bundle into the variable msg; a SKIP_PAGE from doEndTag is
	 * reported as true after the tag is released.
	 */
	private	boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// f:loadBundle
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
		_jspx_th_f_loadBundle_0.setVar("msg");
		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Loads the inventory bundle into invmsg, which supplies SHOWWELCOMETITLE and SHOWWELCOME to
	 * the two output texts.
	 */
	private	boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// f:loadBundle
		LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
		_jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
		_jspx_th_f_loadBundle_1.setParent(null);
		_jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
		_jspx_th_f_loadBundle_1.setVar("invmsg");
		int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
		if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_1.release();
			return true;
		}
		_jspx_th_f_loadBundle_1.release();
		return false;
	}

	/**
	 * The message box takes its messages from messageBoxBean.messages and routes its help, close
	 * and response events to three methods on the same bean. Its parent is the main panel box
	 * passed in by the caller.
	 */
	private	boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// usmc:messageBox
		MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
		_jspx_th_usmc_messageBox_0.setPageContext(_jspx_page_context);
		_jspx_th_usmc_messageBox_0.setParent((Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_usmc_messageBox_0.setId("wizardMessageBox");
		_jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
		// Attribute values are passed as strings, so "true" here is text for the tag to interpret,
		// not a Java boolean.
		_jspx_th_usmc_messageBox_0.setImmediate("true");
		_jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
		_jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
		int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0.doStartTag();
		if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_messageBox_0.release();
			return true;
		}
		_jspx_th_usmc_messageBox_0.release();
		return false;
	}

	/**
	 * Shows the invmsg.SHOWWELCOMETITLE text inside the description panel box, which is passed in
	 * as its parent.
	 */
	private	boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// h:outputText
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_1);
		_jspx_th_h_outputText_0.setId("description");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{invmsg.SHOWWELCOMETITLE}");
		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * The body is written only when doStartTag does not return SKIP_BODY. If the nested output
	 * text asks to skip the page, this method returns true before this panel's own doEndTag and
	 * release run.
	 */
	private	boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// hx:panelBox
		PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
		_jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_hx_panelBox_1.setId("descriptionPanelBox");
		_jspx_th_hx_panelBox_1.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
		if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
			out.write(_jsp_string6);
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, _jspx_page_context))
				return true;
			out.write(_jsp_string5);
		}
		if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_1.release();
			return true;
		}
		_jspx_th_hx_panelBox_1.release();
		return false;
	}

	/**
	 * The id welcomeCheckBox is the target of the label's for attribute, so renaming one requires
	 * renaming the other. The checked state is bound to invProfileWelcomePage.showWelcome.
	 */
	private	boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// h:selectBooleanCheckbox
		SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
		_jspx_th_h_selectBooleanCheckbox_0.setPageContext(_jspx_page_context);
		_jspx_th_h_selectBooleanCheckbox_0.setParent((Tag) _jspx_th_hx_panelBox_2);
		_jspx_th_h_selectBooleanCheckbox_0.setId("welcomeCheckBox");
		_jspx_th_h_selectBooleanCheckbox_0.setStyleClass("selectBooleanCheckbox");
		_jspx_th_h_selectBooleanCheckbox_0.setValue("#{invProfileWelcomePage.showWelcome}");
		int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
		if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_selectBooleanCheckbox_0.release();
			return true;
		}
		_jspx_th_h_selectBooleanCheckbox_0.release();
		return false;
	}

	/**
	 * The label text nests inside the outputLabel tag, which is its parent, so it renders within
	 * the label element.
	 */
	private	boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_outputLabel_0, PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// h:outputText
		OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_outputLabel_0);
		_jspx_th_h_outputText_1.setId("welcomeLabelText");
		_jspx_th_h_outputText_1.setStyleClass("outputText");
		_jspx_th_h_outputText_1.setValue("#{invmsg.SHOWWELCOME}");
		int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
		if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Labels the checkbox by its id. The body holding the nested text is evaluated only when
	 * doStartTag does not return SKIP_BODY.
	 */
	private	boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// h:outputLabel
		OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
		_jspx_th_h_outputLabel_0.setPageContext(_jspx_page_context);
		_jspx_th_h_outputLabel_0.setParent((Tag) _jspx_th_hx_panelBox_2);
		_jspx_th_h_outputLabel_0.setId("welcomeLabel");
		_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_0.setFor("welcomeCheckBox");
		int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
		if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string8);
			if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_0, _jspx_page_context))
				return true;
			out.write(_jsp_string6);
		}
		if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_0.release();
			return true;
		}
		_jspx_th_h_outputLabel_0.release();
		return false;
	}

	/**
	 * Lays out the checkbox and then its label along one line (lineDirection), with the main panel
	 * box as parent. Either child returning true stops the page before this panel's end tag.
	 */
	private	boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// hx:panelBox
		PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
		_jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_hx_panelBox_2.setId("welcomePanelBox");
		_jspx_th_hx_panelBox_2.setLayout("lineDirection");
		int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
		if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
			out.write(_jsp_string6);
			if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
				return true;
			out.write(_jsp_string6);
			if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
				return true;
			out.write(_jsp_string5);
		}
		if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_2.release();
			return true;
		}
		_jspx_th_hx_panelBox_2.release();
		return false;
	}

	/**
	 * Root panel with no parent, styled contentArea and stacked in pageDirection. Its children are
	 * the message box, the description panel and the welcome panel, in that order.
	 */
	private	boolean _jspx_meth_hx_panelBox_0(PageContext _jspx_page_context)
		throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		// hx:panelBox
		PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
		_jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_0.setParent(null);
		_jspx_th_hx_panelBox_0.setId("mainPanelBox");
		_jspx_th_hx_panelBox_0.setStyleClass("contentArea");
		_jspx_th_hx_panelBox_0.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
		// The indentation strings written between children only shape the emitted text; their
		// order must track the child calls so the output matches the page layout.
		if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string5);
			out.write(_jsp_string5);
			if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
				return true;
			out.write(_jsp_string5);
			out.write(_jsp_string5);
			if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
				return true;
			out.write(_jsp_string7);
			out.write(_jsp_string5);
			if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_0, _jspx_page_context))
				return true;
			out.write(_jsp_string9);
		}
		if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	}

	static {
		// The array size of 2 must match the number of entries assigned just below it.
		_jspx_dependants = new String[2] ;
		_jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
		_jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
	}

	/**
	 * Static text blocks of the page, kept as char arrays so each is written with out.write
	 * without building a new string per request.
	 */
	private static final char[] _jsp_string1;
	private static final char[] _jsp_string2;
	private static final char[] _jsp_string3;
	private static final char[] _jsp_string4;
	private static final char[] _jsp_string5;
	private static final char[] _jsp_string6;
	private static final char[] _jsp_string7;
	private static final char[] _jsp_string8;
	private static final char[] _jsp_string9;
	static {
		// `_jsp_string1` is two line breaks and `_jsp_string2` is one; the page writes them
		// repeatedly around the tags.
		_jsp_string1 = "\r\n\r\n".toCharArray();
		_jsp_string2 = "\r\n".toCharArray();
		// Opens the link element and its single-quoted href. `_jsp_string4` closes the quote and
		// the element after the URL is printed, so the two must stay paired around that print.
		_jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
		_jsp_string4 = "'>\t\r\n\r\n".toCharArray();
		// `_jsp_string5` through `_jsp_string9` are a line break followed by varying indentation
		// or tabs, written between nested tags to indent the markup.
		_jsp_string5 = "\r\n  ".toCharArray();
		_jsp_string6 = "\r\n    ".toCharArray();
		_jsp_string7 = "\t\r\n  ".toCharArray();
		_jsp_string8 = "\r\n      ".toCharArray();
		_jsp_string9 = "\t\t  \t\r\n".toCharArray();
	}
	private static ProtectedFunctionMapper _jspx_fnmap = null;
}
