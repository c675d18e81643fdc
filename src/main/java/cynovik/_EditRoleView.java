/*
 * Renders a portlet page with a form for editing a role's name and description, with Finish and
 * Cancel buttons bound to editRoleBean. _jspService sets up the page context and its writer and
 * writes fixed text. It runs the defineObjects tag to reach the portlet request, response and
 * config, and prints an encoded stylesheet URL. It then calls _jspx_meth_f_view_0, which walks a
 * fixed tree of tag methods: view, bundle load, script collector, form, outer panel, then header
 * and body panels holding labels, inputs, spacers and buttons. Each tag method creates its
 * handler, sets page context, parent and attributes, runs doStartTag, writes its body only when
 * that did not return SKIP_BODY, then runs doEndTag and release. A true result means the page must
 * stop, and every caller passes it straight up. The methods share only the PageContext, its
 * current writer and the static text arrays, and each handler's parent is the handler of the
 * method that called it.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * The container calls _jspService once per request; the JspClassInformation methods below only
 * report static values held in this class.
 */
public final class _EditRoleView extends HttpJspBase implements JspClassInformation {
	
	/**
	 * Not assigned anywhere in this class, so getDependants returns null.
	 */
	private static String[] _jspx_dependants;
	
	public String[] getDependants(){
		return _jspx_dependants;
	}
	
	/**
	 * Fixed text reported by getVersionInformation; nothing in this class changes it.
	 */
	private static String _jspx_classVersion = new String("unknown");
	/**
	 * Fixed at false and reported by isDebugClassFile.
	 */
	private static boolean _jspx_isDebugClassFile = false;
	
	public String getVersionInformation() {
		return _jspx_classVersion;
	}
	
	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Fixed text for the page, written verbatim with JspWriter.write(char[]) between tag outputs.
	 * Several arrays are written in many places: this one is written nine times in _jspService and
	 * once per pass of the view body. Editing an array therefore changes every spot that writes
	 * it, and the arrays are static and shared by all requests.
	 */
	private static final char _jsp_string1_chars[] = { 13, 10 };

	private static final char _jsp_string2_chars[] = { 13, 10, 9, 9, 9, 9, 9, 13, 10 };

	private static final char _jsp_string3_chars[] = { 13, 10, 60, 76, 73, 78,
			75, 32, 114, 101, 108, 61, 34, 115, 116, 121, 108, 101, 115, 104,
			101, 101, 116, 34, 32, 116, 121, 112, 101, 61, 34, 116, 101, 120,
			116, 47, 99, 115, 115, 34, 13, 10, 9, 104, 114, 101, 102, 61, 39 };

	private static final char _jsp_string4_chars[] = { 39, 13, 10, 9, 116,
			105, 116, 108, 101, 61, 34, 83, 116, 121, 108, 101, 34, 62, 13, 10 };

	/**
	 * Written at the start of each pass of the view body, before the bundle is loaded.
	 */
	private static final char _jsp_string5_chars[] = { 13, 10, 32, 32, 32, 32 };

	private static final char _jsp_string6_chars[] = { 13, 10, 9 };

	private static final char _jsp_string7_chars[] = { 13, 10, 9, 9 };

	private static final char _jsp_string8_chars[] = { 13, 10, 9, 9, 9 };

	/**
	 * Opens the body of the outermost panel, before the header panel.
	 */
	private static final char _jsp_string9_chars[] = { 13, 10, 9, 9, 9, 32, 32,
			32, 32 };

	/**
	 * Opens the header panel's body, before the title text.
	 */
	private static final char _jsp_string10_chars[] = { 13, 10, 9, 9, 9, 32,
			32, 32, 32, 32, 32, 32, 32 };

	private static final char _jsp_string11_chars[] = { 32, 13, 10, 9, 9, 9,
			32, 32, 32, 32 };

	private static final char _jsp_string12_chars[] = { 32, 32, 32, 13, 10, 9,
			9, 9, 32, 32, 32, 32 };

	/**
	 * Written inside every spacer panel after its text, and several times between children of the
	 * body panel.
	 */
	private static final char _jsp_string13_chars[] = { 13, 10, 9, 9, 9, 9, 32,
			32, 32, 32 };

	/**
	 * Written inside every spacer panel before its text, so all three spacer panels produce
	 * identical markup around their content.
	 */
	private static final char _jsp_string14_chars[] = { 13, 10, 9, 9, 9, 9, 32,
			32, 32, 32, 9 };

	private static final char _jsp_string15_chars[] = { 32, 13, 10, 9, 9, 9, 9,
			32, 32, 32, 32 };

	private static final char _jsp_string16_chars[] = { 32, 13, 10, 9, 9, 9, 9,
			9 };

	/**
	 * Written before each of the two buttons in the buttons panel.
	 */
	private static final char _jsp_string17_chars[] = { 13, 10, 9, 9, 9, 9, 32,
			32, 32, 32, 32, 32, 32 };

	private static final char _jsp_string18_chars[] = { 32, 32, 32, 32, 13, 10,
			9, 9, 9, 9 };

	private static final char _jsp_string19_chars[] = { 32, 32, 32, 32, 32, 32,
			32, 32, 32, 32, 32, 32, 13, 10, 9, 9, 9 };

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Per-request entry point. It writes the leading text, exposes the portlet objects, prints the
	 * stylesheet URL and renders the view. Any Throwable is caught here, and the page context is
	 * always given back in finally.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {
		// Any local variable used inside the try block that requires cleanup in the finally block should be declared here and initialized to null
		
		javax.servlet.jsp.JspFactory _jspxFactory = null;
		// Declared before the try block so the catch and finally blocks can still see them when
		// setup fails part way. They start null so those blocks can tell how far setup got.
		javax.servlet.jsp.PageContext pageContext = null;
		java.lang.Object page = this;
		javax.servlet.jsp.JspWriter out = null;
	
		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			// Set before anything is written, so the ISO-8859-1 charset applies to all output of
			// this response.
			response.setContentType("text/html; charset=ISO-8859-1");
			// Arguments are: no error page URL, no session required, an 8192-character buffer and
			// autoflush on. With autoflush, the buffer is flushed when it fills instead of
			// overflowing. After the first flush, that part of the page is already sent and
			// clearBuffer in the catch block can no longer remove it.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			javax.servlet.ServletContext application = pageContext
					.getServletContext();
			javax.servlet.ServletConfig config = pageContext.getServletConfig();
			// out1 and out refer to the same writer. out is the one the catch block checks, so it
			// must be assigned before any output can fail.
			javax.servlet.jsp.JspWriter out1 = pageContext.getOut();
			out = out1;

			// Fixed text written before any tag runs, eight copies of one array followed by
			// another.
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string1_chars);
			out1.write(_jsp_string2_chars);
			Object _jspx_th_f_loadBundle_4 = null;
			Object _jspx_th_f_verbatim_5 = null;

			// Top-level tag, so its parent is null. Its handler is released on both paths below.
			DefineObjectsTag _jspx_th_faces_defineObjects_6 = new DefineObjectsTag();
			_jspx_th_faces_defineObjects_6.setPageContext(pageContext);
			_jspx_th_faces_defineObjects_6.setParent(null);
			int _jspx_eval_faces_defineObjects_6 = _jspx_th_faces_defineObjects_6
					.doStartTag();
			// Attributes read with findAttribute, which searches page, request, session and
			// application scope in that order. A missing attribute yields null.
			javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// If the tag ends the page, nothing more is written. The finally block still releases
			// the page context.
			if (_jspx_th_faces_defineObjects_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_faces_defineObjects_6.release();
				return;
			}
			// Read again after doEndTag, so values the tag sets or changes when it ends are the
			// ones used below.
			renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			_jspx_th_faces_defineObjects_6.release();

			out1.write(_jsp_string3_chars);
			// Builds context path plus "/theme/securitystyles.css" and passes it through the
			// portlet response's encodeURL before printing. For example, context path "/console"
			// becomes "/console/theme/securitystyles.css" before encoding. A null renderRequest or
			// renderResponse throws here and goes to the catch block.
			out.print(renderResponse.encodeURL(new StringBuffer(String
					.valueOf(renderRequest.getContextPath())).append(
					"/theme/securitystyles.css").toString()));
			out1.write(_jsp_string4_chars);
			// A true result means some tag ended the page. The method returns at once, without the
			// trailing text.
			if (_jspx_meth_f_view_0(pageContext))
				return;
			out1.write(_jsp_string1_chars);
		} catch (Throwable t) {
			// A SkipPageException only stops the page, so it is not reported as an error. Any
			// other Throwable is passed to handlePageException.
			if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
				// Discards output that has not yet been flushed, so partial page text is not mixed
				// with the error handling output. A zero buffer size means there is nothing held
				// to clear.
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// Only this container-specific subtype gets any logging, and only when tracing is
				// on.
				if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
					((com.ibm.ws.jsp.runtime.WsSkipPageException) t)
							.printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on normal return, early return and exception alike. A null factory means
			// getPageContext never ran, so there is nothing to release.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the resource bundle named below into the variable msg. It runs first in the view body,
	 * so every #{msg.*} expression in the later tag methods is evaluated after msg exists.
	 */
	private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent((Tag) _jspx_parent);

		_jspx_th_f_loadBundle_0
				.setBasename("com.ibm.usmi.console.security.mri.EditRolePortletResource");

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
	 * Outputs the title text from the bundle. Like every leaf tag method here, it has no body and
	 * returns true only when doEndTag asks to skip the rest of the page.
	 */
	private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0
				.setParent((Tag) _jspx_parent);

		_jspx_th_h_outputText_0.setValue("#{msg.Title}");
		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0
				.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Header panel, nested directly in the outer panel. Its body holds only the title text, and
	 * the title is nested under this panel because this handler is passed as its parent.
	 */
	private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_1.setPageContext(pageContext);
		_jspx_th_hx_panelBox_1
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_panelBox_1.setId("panelBoxHeader");
		_jspx_th_hx_panelBox_1.setStyleClass("securityTask_header");
		_jspx_th_hx_panelBox_1.setLayout("pageDirection");
		_jspx_th_hx_panelBox_1.setCellspacing("0");
		int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1
				.doStartTag();
		// Any result other than SKIP_BODY writes the body. The text arrays and child tags here are
		// emitted in call order.
		if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
			out.write(_jsp_string10_chars);
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, pageContext)) {
				return true;
			}
			out.write(_jsp_string11_chars);
		}
		if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_1.release();
			return true;
		}
		_jspx_th_hx_panelBox_1.release();
		return false;
	}

	/**
	 * Description text from the bundle. It is the first child of the body panel.
	 */
	private boolean _jspx_meth_h_outputText_1(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(pageContext);
		_jspx_th_h_outputText_1
				.setParent((Tag) _jspx_parent);

		_jspx_th_h_outputText_1.setValue("#{msg.Description}");
		int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1
				.doStartTag();
		if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Content of the first spacer panel.
	 */
	private boolean _jspx_meth_h_outputText_2(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_2.setPageContext(pageContext);
		_jspx_th_h_outputText_2
				.setParent((Tag) _jspx_parent);

		// "&nbsp;" with escaping turned off, so it is written as a non-breaking space entity and
		// not turned into "&amp;nbsp;".
		_jspx_th_h_outputText_2.setValue("&nbsp;");
		_jspx_th_h_outputText_2.setEscape("false");
		int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2
				.doStartTag();
		if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_2.release();
			return true;
		}
		_jspx_th_h_outputText_2.release();
		return false;
	}

	/**
	 * Spacer panel after the description text. Its structure is the same as panelBox_4 and
	 * panelBox_5; only the text tag it calls differs.
	 */
	private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_3.setPageContext(pageContext);
		_jspx_th_hx_panelBox_3
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_panelBox_3.setStyleClass("securityTask_spacer");
		int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3
				.doStartTag();
		if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
			out.write(_jsp_string14_chars);
			if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_3, pageContext)) {
				return true;
			}
			out.write(_jsp_string13_chars);
		}
		if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_3.release();
			return true;
		}
		_jspx_th_hx_panelBox_3.release();
		return false;
	}

	/**
	 * Label for the name field. The for value "roleName" matches the id set on the input in
	 * _jspx_meth_h_inputText_0, so renaming one requires renaming the other.
	 */
	private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_0
				.setParent((Tag) _jspx_parent);

		_jspx_th_usmc_outputLabel_0.setId("nameLabel");
		_jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_usmc_outputLabel_0.setFor("roleName");
		_jspx_th_usmc_outputLabel_0.setValue("#{msg.NameField}");
		int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0
				.doStartTag();
		if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_0.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_0.release();
		return false;
	}

	/**
	 * Name input, bound both ways to editRoleBean.name.
	 */
	private boolean _jspx_meth_h_inputText_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
		_jspx_th_h_inputText_0.setPageContext(pageContext);
		_jspx_th_h_inputText_0
				.setParent((Tag) _jspx_parent);

		_jspx_th_h_inputText_0.setId("roleName");
		_jspx_th_h_inputText_0.setValue("#{editRoleBean.name}");
		// Marked required, so an empty value fails JSF validation on submit. maxlength 128 and
		// size 40 are passed to the rendered input field as text values.
		_jspx_th_h_inputText_0.setRequired("true");
		_jspx_th_h_inputText_0.setMaxlength("128");
		_jspx_th_h_inputText_0.setSize("40");
		int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0
				.doStartTag();
		if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_0.release();
			return true;
		}
		_jspx_th_h_inputText_0.release();
		return false;
	}

	/**
	 * Content of the spacer panel after the name input.
	 */
	private boolean _jspx_meth_h_outputText_3(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_3.setPageContext(pageContext);
		_jspx_th_h_outputText_3
				.setParent((Tag) _jspx_parent);

		_jspx_th_h_outputText_3.setValue("&nbsp;");
		_jspx_th_h_outputText_3.setEscape("false");
		int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3
				.doStartTag();
		if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_3.release();
			return true;
		}
		_jspx_th_h_outputText_3.release();
		return false;
	}

	/**
	 * Spacer panel between the name input and the description label.
	 */
	private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_4.setPageContext(pageContext);
		_jspx_th_hx_panelBox_4
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_panelBox_4.setStyleClass("securityTask_spacer");
		int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4
				.doStartTag();
		if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
			out.write(_jsp_string14_chars);
			if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_4, pageContext)) {
				return true;
			}
			out.write(_jsp_string13_chars);
		}
		if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_4.release();
			return true;
		}
		_jspx_th_hx_panelBox_4.release();
		return false;
	}

	/**
	 * Description label. It is plain output text with an id, and unlike the name label it sets no
	 * for target.
	 */
	private boolean _jspx_meth_h_outputText_4(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(pageContext);
		_jspx_th_h_outputText_4
				.setParent((Tag) _jspx_parent);

		_jspx_th_h_outputText_4.setId("descriptionLabel");
		_jspx_th_h_outputText_4.setValue("#{msg.DescriptionField}");
		int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4
				.doStartTag();
		if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}

	/**
	 * Description input, bound to editRoleBean.description. It is not required, so it may be
	 * submitted empty, and it allows up to 256 characters against 128 for the name.
	 */
	private boolean _jspx_meth_h_inputText_1(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
		_jspx_th_h_inputText_1.setPageContext(pageContext);
		_jspx_th_h_inputText_1
				.setParent((Tag) _jspx_parent);

		_jspx_th_h_inputText_1.setId("roleDescription");
		_jspx_th_h_inputText_1
				.setValue("#{editRoleBean.description}");
		_jspx_th_h_inputText_1.setMaxlength("256");
		_jspx_th_h_inputText_1.setSize("40");
		int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1
				.doStartTag();
		if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_1.release();
			return true;
		}
		_jspx_th_h_inputText_1.release();
		return false;
	}

	/**
	 * Content of the last spacer panel, the one before the buttons.
	 */
	private boolean _jspx_meth_h_outputText_5(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(pageContext);
		_jspx_th_h_outputText_5
				.setParent((Tag) _jspx_parent);

		_jspx_th_h_outputText_5.setValue("&nbsp;");
		_jspx_th_h_outputText_5.setEscape("false");
		int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5
				.doStartTag();
		if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Spacer panel between the description input and the buttons panel.
	 */
	private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_5.setPageContext(pageContext);
		_jspx_th_hx_panelBox_5
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_panelBox_5.setStyleClass("securityTask_spacer");
		int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5
				.doStartTag();
		if (_jspx_eval_hx_panelBox_5 != Tag.SKIP_BODY) {
			out.write(_jsp_string14_chars);
			if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_5, pageContext)) {
				return true;
			}
			out.write(_jsp_string13_chars);
		}
		if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_5.release();
			return true;
		}
		_jspx_th_hx_panelBox_5.release();
		return false;
	}

	/**
	 * Finish button. Submitting the form with it invokes editRoleBean.doFinish as the JSF action,
	 * and its label comes from msg.Finish.
	 */
	private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:commandExButton
		com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
		_jspx_th_hx_commandExButton_0.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_0
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_commandExButton_0.setType("submit");
		_jspx_th_hx_commandExButton_0.setValue("#{msg.Finish}");
		_jspx_th_hx_commandExButton_0
				.setAction("#{editRoleBean.doFinish}");
		int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0
				.doStartTag();
		if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_0.release();
			return true;
		}
		_jspx_th_hx_commandExButton_0.release();
		return false;
	}

	/**
	 * Cancel button. It also submits the form, but invokes editRoleBean.doCancel, and its label
	 * comes from msg.Cancel.
	 */
	private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:commandExButton
		com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
		_jspx_th_hx_commandExButton_1.setPageContext(pageContext);
		_jspx_th_hx_commandExButton_1
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_commandExButton_1.setType("submit");
		_jspx_th_hx_commandExButton_1.setValue("#{msg.Cancel}");
		_jspx_th_hx_commandExButton_1
				.setAction("#{editRoleBean.doCancel}");
		int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1
				.doStartTag();
		if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_1.release();
			return true;
		}
		_jspx_th_hx_commandExButton_1.release();
		return false;
	}

	/**
	 * Holds the two buttons, Finish first and Cancel second. It uses lineDirection layout and a
	 * fixed width and height, while the other panels use pageDirection.
	 */
	private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_6.setPageContext(pageContext);
		_jspx_th_hx_panelBox_6
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_panelBox_6.setId("buttonsBox");
		_jspx_th_hx_panelBox_6.setWidth("100");
		_jspx_th_hx_panelBox_6.setHeight("50");
		_jspx_th_hx_panelBox_6.setLayout("lineDirection");
		int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6
				.doStartTag();
		if (_jspx_eval_hx_panelBox_6 != Tag.SKIP_BODY) {
			out.write(_jsp_string17_chars);
			if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_6, pageContext)) {
				return true;
			}
			out.write(_jsp_string17_chars);
			if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_6, pageContext)) {
				return true;
			}
			out.write(_jsp_string15_chars);
		}
		if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_6.release();
			return true;
		}
		_jspx_th_hx_panelBox_6.release();
		return false;
	}

	/**
	 * Body panel. Its children are written in this order: description, spacer, name label, name
	 * input, spacer, description label, description input, spacer, buttons panel. Reordering the
	 * calls below reorders the form. Each child's true result is returned at once, skipping the
	 * rest of the body and this panel's doEndTag.
	 */
	private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_2.setPageContext(pageContext);
		_jspx_th_hx_panelBox_2
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_panelBox_2.setId("panelBoxBody");
		_jspx_th_hx_panelBox_2.setStyleClass("securityTask_body");
		_jspx_th_hx_panelBox_2.setLayout("pageDirection");
		_jspx_th_hx_panelBox_2.setCellspacing("0");
		int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2
				.doStartTag();
		if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
			out.write(_jsp_string13_chars);
			if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string13_chars);
			if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string15_chars);
			if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string13_chars);
			if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string15_chars);
			if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string15_chars);
			if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string13_chars);
			if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string13_chars);
			if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string16_chars);
			if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_2, pageContext)) {
				return true;
			}
			out.write(_jsp_string18_chars);
		}
		if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_2.release();
			return true;
		}
		_jspx_th_hx_panelBox_2.release();
		return false;
	}

	/**
	 * Outer panel wrapping the header panel and then the body panel. It is the only child of the
	 * form.
	 */
	private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_0.setPageContext(pageContext);
		_jspx_th_hx_panelBox_0
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_panelBox_0.setId("panelBox");
		_jspx_th_hx_panelBox_0.setStyleClass("securityTask");
		_jspx_th_hx_panelBox_0.setLayout("pageDirection");
		_jspx_th_hx_panelBox_0.setCellspacing("0");
		int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0
				.doStartTag();
		if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string9_chars);
			if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext)) {
				return true;
			}
			out.write(_jsp_string12_chars);
			if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_0, pageContext)) {
				return true;
			}
			out.write(_jsp_string19_chars);
		}
		if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	}

	/**
	 * Form with id form1. All inputs and buttons are rendered inside it, so the Finish and Cancel
	 * submits post its fields. JSF command components need an enclosing form.
	 */
	private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  usmc:form
		com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_usmc_form_0.setPageContext(pageContext);
		_jspx_th_usmc_form_0
				.setParent((Tag) _jspx_parent);

		_jspx_th_usmc_form_0.setId("form1");
		int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0
				.doStartTag();
		if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string8_chars);
			if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext)) {
				return true;
			}
			out.write(_jsp_string7_chars);
		}
		if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_form_0.release();
			return true;
		}
		_jspx_th_usmc_form_0.release();
		return false;
	}

	/**
	 * Script collector wrapping the form, one level below the view.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:scriptCollector
		com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
		_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_hx_scriptCollector_0
				.setParent((Tag) _jspx_parent);

		_jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
		int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0
				.doStartTag();
		if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string7_chars);
			if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext)) {
				return true;
			}
			out.write(_jsp_string6_chars);
		}
		if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_scriptCollector_0.release();
			return true;
		}
		_jspx_th_hx_scriptCollector_0.release();
		return false;
	}

	/**
	 * Root of the JSF tree and the only tag method here that can buffer its body. out is typed
	 * Object because it may be replaced by the BodyContent that pushBody returns.
	 */
	private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
		Object out = pageContext.getOut();
		//  f:view
		com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
			// a buffered body is written to its own body content
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent) out);
				_jspx_th_f_view_0.doInitBody();
			}
			// Runs the body once, then repeats it while doAfterBody returns 2, the JSP value
			// meaning evaluate the body again. Each pass reloads the bundle and re-renders the
			// whole form.
			do {
				((JspWriter) out).write(_jsp_string5_chars);
				if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
					return true;
				((JspWriter) out).write(_jsp_string6_chars);
				if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
					return true;
				((JspWriter) out).write(_jsp_string1_chars);
			} while (_jspx_th_f_view_0.doAfterBody() == 2);
			// Puts the previous writer back before doEndTag. This happens only when a buffer was
			// pushed, so the push and pop stay paired.
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
				pageContext.popBody();
			}
		}
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}
}
