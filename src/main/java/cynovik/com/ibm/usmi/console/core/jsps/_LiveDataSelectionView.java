/*
 * Renders a portlet page for choosing live data views. It first runs the portlet defineObjects
 * tag, then builds a fixed tree of JSF tag handlers: a view, a script collector, one form and two
 * panel boxes holding labels, a help link, a hidden button, an ajax refresh, a context chooser and
 * a navigator table. Each handler gets its own private method, and each parent passes its handler
 * down so the child can set it as its parent. Every helper returns true only when a doEndTag
 * returns SKIP_PAGE, or when a child it called returned true, and callers return at once on true.
 * Labels, the help action, the chooser and the table all come from expressions on
 * liveDataViewSelectionBean.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * All request state is kept in locals and the PageContext; the fields are static and only set when
 * the class loads, so concurrent requests share nothing mutable here.
 */
public final class _LiveDataSelectionView extends com.ibm.ws.jsp.runtime.HttpJspBase
	  implements com.ibm.ws.jsp.runtime.JspClassInformation {

 	/**
 	 * Array handed out by getDependants; no code in this class assigns it.
 	 */
 	private static java.lang.String[] _jspx_dependants;

	/**
	 * Returns the static field itself, not a copy.
	 */
	public java.lang.String[] getDependants() {
		return _jspx_dependants;
	}
	/**
	 * Fixed text returned by getVersionInformation; nothing in the class changes it.
	 */
	private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");
	/**
	 * Constant false, so isDebugClassFile always reports a non-debug class.
	 */
	private static boolean _jspx_isDebugClassFile = false;
	public java.lang.String getVersionInformation(){
		return _jspx_classVersion;
	}
	public boolean isDebugClassFile(){
		return _jspx_isDebugClassFile;
	}
	/**
	 * Whitespace fragments of line breaks, tabs and spaces, written between tag outputs only to
	 * indent the HTML; the numbers only identify fragments and say nothing about the order in
	 * which they are written.
	 */
	private final static char[] _jsp_string1;

	private final static char[] _jsp_string5;

	private final static char[] _jsp_string18;

	private final static char[] _jsp_string7;

	private final static char[] _jsp_string8;

	private final static char[] _jsp_string2;

	private final static char[] _jsp_string16;

	private final static char[] _jsp_string6;

	private final static char[] _jsp_string14;

	private final static char[] _jsp_string10;

	private final static char[] _jsp_string3;

	private final static char[] _jsp_string17;

	private final static char[] _jsp_string15;

	private final static char[] _jsp_string13;

	private final static char[] _jsp_string12;

	private final static char[] _jsp_string4;

	private final static char[] _jsp_string9;

	private final static char[] _jsp_string11;

	private final static char[] _jsp_string19;
	static {
		_jsp_string19 = "\r\n\t".toCharArray();
	}
	static {
		_jsp_string8 = "\r\n\t    \t\t".toCharArray();
	}
	static {
		_jsp_string15 = "\r\n\t\t\t\t".toCharArray();
	}
	static {
		_jsp_string16 = "\t\t\r\n\t\t\t\t".toCharArray();
	}
	static {
		_jsp_string9 = "\r\n\t    \t\t\t".toCharArray();
	}
	static {
		_jsp_string12 = "\r\n\t                ".toCharArray();
	}
	static {
		_jsp_string7 = "\r\n\t    \t".toCharArray();
	}
	static {
		// The single line break, the fragment written most often, including the eight writes at
		// the start of the page.
		_jsp_string1 = "\r\n".toCharArray();
	}
	static {
		_jsp_string4 = "\r\n\t\t".toCharArray();
	}
	static {
		_jsp_string6 = "\r\n\t       ".toCharArray();
	}
	static {
		_jsp_string3 = " \r\n\t".toCharArray();
	}
	static {
		_jsp_string17 = "\t\r\n\t\t\t".toCharArray();
	}
	static {
		_jsp_string18 = "\t\r\n\t\t".toCharArray();
	}
	static {
		_jsp_string10 = "\r\n\t            ".toCharArray();
	}
	static {
		_jsp_string11 = "\r\n\t\t\t".toCharArray();
	}
	static {
		_jsp_string5 = "\r\n\t      ".toCharArray();
	}
	static {
		// Double line break written once, between the defineObjects tag and the view.
		_jsp_string2 = "\r\n\r\n".toCharArray();
	}
	static {
		_jsp_string14 = "\r\n\t\t          ".toCharArray();
	}
	static {
		_jsp_string13 = "\r\n                      ".toCharArray();
	}

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;



    /**
     * Handles one request: it sets the content type, gets the page context and writer, writes
     * leading line breaks and runs defineObjects. It then renders the view through
     * _jspx_meth_f_view_0. A SKIP_PAGE result ends the method early; other throwables go to the
     * page's error handling, and the page context is released on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		  throws java.io.IOException, ServletException {
		// Declared before the try so that the catch and finally blocks can see them; they stay
		// null if setup fails early, which the null checks below allow for.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = null;
		JspWriter _jspx_out = null;
		try {
		  _jspxFactory = JspFactory.getDefaultFactory();
		  // Set before any writer is obtained from the response, because the character encoding
		  // cannot change once the response writer exists.
		  response.setContentType("text/html; charset=UTF-8");
		  // The arguments are: no error page URL, so errors go through handlePageException below;
		  // true to take part in an HTTP session; an 8192-character buffer; and true to flush
		  // automatically when the buffer fills instead of throwing.
		  pageContext = _jspxFactory.getPageContext(this, request, response, null, true, (int) 8192, true);
		  pageContext.getServletContext();
		  pageContext.getServletConfig();
		  pageContext.getSession();
		  JspWriter out = pageContext.getOut();
		  // Copied into _jspx_out because the catch block cannot see the out declared inside the
		  // try.
		  _jspx_out = out;
		  // Eight line breaks of leading page whitespace, written before any tag runs.
		  out.write(_jsp_string1);
		  out.write(_jsp_string1);
		  out.write(_jsp_string1);
		  out.write(_jsp_string1);
		  out.write(_jsp_string1);
		  out.write(_jsp_string1);
		  out.write(_jsp_string1);
		  out.write(_jsp_string1);
		  // Portlet defineObjects tag, which puts the render request, render response and portlet
		  // config into scope under the names looked up right after doStartTag.
		  DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
		  _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
		  // Top-level tag, so it has no enclosing parent handler.
		  _jspx_th_portlet_defineObjects_0.setParent(null);
		  _jspx_th_portlet_defineObjects_0.doStartTag();
		  PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
		  RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
		  PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
		  // SKIP_PAGE from doEndTag stops the page: the handler is released and nothing more is
		  // written.
		  if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_portlet_defineObjects_0.release();
			return;
			}
		  // Read again after doEndTag, so the locals hold whatever the tag left in scope when it
		  // finished, not only what was there after doStartTag.
		  renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
		  renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
		  portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
		  _jspx_th_portlet_defineObjects_0.release();
		  out.write(_jsp_string2);
		  // Renders the whole view; true means a nested tag asked to skip the page, so the
		  // trailing line break is not written.
		  if (_jspx_meth_f_view_0(pageContext)) {
			return;
			}
		  out.write(_jsp_string1);
		} catch (Throwable t) {
		  // SkipPageException is a normal early stop and not an error, so only other throwables
		  // are reported.
		  if ((!(t instanceof javax.servlet.jsp.SkipPageException))) {
			JspWriter out = _jspx_out;
			if (out != null) {
			  // With a nonzero buffer, unflushed page output is cleared so that error handling
			  // starts from an empty buffer; anything auto-flush has already sent to the client
			  // stays sent.
			  if (out.getBufferSize() != 0) {
				  out.clearBuffer();
				}
			  }
			// Only reached when getPageContext returned; a throwable raised before that point is
			// not handed to page error handling.
			if (pageContext != null) {
			  pageContext.handlePageException(t);
			}
		  }
		  else {
			// The container's skip exception prints its stack trace only when tracing is on; other
			// SkipPageExceptions end quietly.
			if ((t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException))
		  	  ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
		  
		     }
        } finally {
		  // Runs after normal completion, early returns and exceptions alike, so the page context
		  // goes back to the factory; the check covers getDefaultFactory failing before it was
		  // assigned.
		  if (_jspxFactory != null) {
			_jspxFactory.releasePageContext(pageContext);
		  }
		}
      }



	/**
	 * Top description label of the form. Like every leaf helper here, it sets the page context and
	 * parent before the attributes, then runs doStartTag and doEndTag, then releases the handler
	 * on both exits, building a new handler on each call.
	 */
	private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_0.setPageContext(pageContext);
			_jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
			_jspx_th_h_outputText_0.setId("pageTopDescriptionText");
			// The #{...} text is passed on unevaluated; the JSF tag resolves it against
			// liveDataViewSelectionBean, not this class.
			_jspx_th_h_outputText_0.setValue("#{liveDataViewSelectionBean.pageDescriptionTopLabel}");
			_jspx_th_h_outputText_0.doStartTag();
			if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_0.release();
				return true;
			}
			_jspx_th_h_outputText_0.release();
			return false;
	}



	/**
	 * Help icon that opens the first panel box, ahead of the link and the hidden button.
	 */
	private boolean _jspx_meth_h_graphicImage_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
			_jspx_th_h_graphicImage_0.setPageContext(pageContext);
			_jspx_th_h_graphicImage_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
			_jspx_th_h_graphicImage_0.setId("eua_graphic_id");
			_jspx_th_h_graphicImage_0.setStyleClass("graphicImage");
			// Prefixing the request context path makes the image URL resolve under whatever path
			// the application is deployed at.
			_jspx_th_h_graphicImage_0.setUrl("#{facesContext.externalContext.request.contextPath}/ibmjsfres/usmi/core/resources/HelpIcon.gif");
			_jspx_th_h_graphicImage_0.doStartTag();
			if (_jspx_th_h_graphicImage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_graphicImage_0.release();
				return true;
			}
			_jspx_th_h_graphicImage_0.release();
			return false;
	}



	/**
	 * Text of the link monitors_EuaLink, from the bean's EUA description label; because its parent
	 * is the link handler, it renders inside the link.
	 */
	private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_1.setPageContext(pageContext);
			_jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_outputLinkEx_0);
			_jspx_th_h_outputText_1.setId("monitors_EuaText");
			_jspx_th_h_outputText_1.setValue("#{liveDataViewSelectionBean.euaDescriptionLabel}");
			_jspx_th_h_outputText_1.doStartTag();
			if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_1.release();
				return true;
			}
			_jspx_th_h_outputText_1.release();
			return false;
	}



	/**
	 * Click behavior on the link: its target action is monitors_EuaLink_button, the id of the
	 * hidden button built in _jspx_meth_hx_commandExButton_0, which carries the learnMoreHandler
	 * listener. Renaming either id breaks the tie between the two.
	 */
	private boolean _jspx_meth_hx_behavior_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_outputLinkEx_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
			_jspx_th_hx_behavior_0.setPageContext(pageContext);
			_jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_outputLinkEx_0);
			_jspx_th_hx_behavior_0.setId("monitors_EuaLink_beh");
			_jspx_th_hx_behavior_0.setBehaviorAction("CLICK;STOP");
			_jspx_th_hx_behavior_0.setTargetAction("monitors_EuaLink_button");
			_jspx_th_hx_behavior_0.setEvent("onclick");
			_jspx_th_hx_behavior_0.doStartTag();
			if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_hx_behavior_0.release();
				return true;
			}
			_jspx_th_hx_behavior_0.release();
			return false;
	}



	/**
	 * Builds the help link and, unless doStartTag returns SKIP_BODY, renders its text and then its
	 * click behavior as children, with whitespace around each.
	 */
	private boolean _jspx_meth_hx_outputLinkEx_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
			com.ibm.faces.taglib.html_extended.OutputLinkExTag _jspx_th_hx_outputLinkEx_0 = new com.ibm.faces.taglib.html_extended.OutputLinkExTag();
			_jspx_th_hx_outputLinkEx_0.setPageContext(pageContext);
			_jspx_th_hx_outputLinkEx_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
			_jspx_th_hx_outputLinkEx_0.setId("monitors_EuaLink");
			_jspx_th_hx_outputLinkEx_0.setStyleClass("outputLink");
			int _jspx_eval_hx_outputLinkEx_0 = _jspx_th_hx_outputLinkEx_0.doStartTag();
			// SKIP_BODY leaves out the text and the behavior, but doEndTag still runs, so the link
			// itself is still closed.
			if (_jspx_eval_hx_outputLinkEx_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.write(_jsp_string9);
					if (_jspx_meth_h_outputText_1(_jspx_th_hx_outputLinkEx_0, pageContext))
						return true;
					out.write(_jsp_string9);
					if (_jspx_meth_hx_behavior_0(_jspx_th_hx_outputLinkEx_0, pageContext))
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
	 * Behavior nested in the hidden button; its target action is not a fixed id but the value of
	 * the bean's helpLinkTargetAction expression.
	 */
	private boolean _jspx_meth_hx_behavior_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
			_jspx_th_hx_behavior_1.setPageContext(pageContext);
			_jspx_th_hx_behavior_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_0);
			_jspx_th_hx_behavior_1.setId("uniFragEUAlink_button_beh");
			_jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
			_jspx_th_hx_behavior_1.setTargetAction("#{liveDataViewSelectionBean.helpLinkTargetAction}");
			_jspx_th_hx_behavior_1.setEvent("onclick");
			_jspx_th_hx_behavior_1.doStartTag();
			if (_jspx_th_hx_behavior_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_hx_behavior_1.release();
				return true;
			}
			_jspx_th_hx_behavior_1.release();
			return false;
	}



	/**
	 * Submit button hidden with display:none, carrying the learnMoreHandler action listener. The
	 * link's behavior finds it by the id monitors_EuaLink_button, so the id set here has to match
	 * that target.
	 */
	private boolean _jspx_meth_hx_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
			com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
			_jspx_th_hx_commandExButton_0.setPageContext(pageContext);
			_jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
			_jspx_th_hx_commandExButton_0.setType("submit");
			_jspx_th_hx_commandExButton_0.setStyle("display:none");
			_jspx_th_hx_commandExButton_0.setId("monitors_EuaLink_button");
			_jspx_th_hx_commandExButton_0.setActionListener("#{liveDataViewSelectionBean.learnMoreHandler}");
			int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
			if (_jspx_eval_hx_commandExButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.write(_jsp_string9);
					if (_jspx_meth_hx_behavior_1(_jspx_th_hx_commandExButton_0, pageContext))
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
	 * Line-direction box holding, in this order, the help icon, the help link and the hidden
	 * button; each child writes as it is called, so the call order is the on-page order.
	 */
	private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
			com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
			_jspx_th_hx_panelBox_0.setPageContext(pageContext);
			_jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
			_jspx_th_hx_panelBox_0.setId("monitors_EuaPanelBox");
			_jspx_th_hx_panelBox_0.setLayout("lineDirection");
			int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
			if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.write(_jsp_string8);
					if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_0, pageContext))
						return true;
					out.write(_jsp_string8);
					if (_jspx_meth_hx_outputLinkEx_0(_jspx_th_hx_panelBox_0, pageContext))
						return true;
					out.write(_jsp_string8);
					if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_0, pageContext))
						return true;
					out.write(_jsp_string7);
			}
			if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_hx_panelBox_0.release();
				return true;
			}
			_jspx_th_hx_panelBox_0.release();
			return false;
	}



	/**
	 * Main page description label, shown between the help box and the selection box.
	 */
	private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_2.setPageContext(pageContext);
			_jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
			_jspx_th_h_outputText_2.setId("pageDescriptionText");
			_jspx_th_h_outputText_2.setValue("#{liveDataViewSelectionBean.pageDescriptionLabel}");
			_jspx_th_h_outputText_2.doStartTag();
			if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_2.release();
				return true;
			}
			_jspx_th_h_outputText_2.release();
			return false;
	}



	/**
	 * Spacer component with an empty literal value, placed for layout between the page description
	 * and the selection box.
	 */
	private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_3.setPageContext(pageContext);
			_jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
			_jspx_th_h_outputText_3.setId("pageDescriptionSpacer");
			_jspx_th_h_outputText_3.setValue("");
			_jspx_th_h_outputText_3.doStartTag();
			if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_3.release();
				return true;
			}
			_jspx_th_h_outputText_3.release();
			return false;
	}



	/**
	 * First step label of the selection box, from the bean's step1DescriptionLabel.
	 */
	private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_4.setPageContext(pageContext);
			_jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_h_outputText_4.setId("step1DescriptionText");
			_jspx_th_h_outputText_4.setValue("#{liveDataViewSelectionBean.step1DescriptionLabel}");
			_jspx_th_h_outputText_4.doStartTag();
			if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_4.release();
				return true;
			}
			_jspx_th_h_outputText_4.release();
			return false;
	}



	/**
	 * Second step label, from the bean's step2DescriptionLabel.
	 */
	private boolean _jspx_meth_h_outputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_5.setPageContext(pageContext);
			_jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_h_outputText_5.setId("step2DescriptionText");
			_jspx_th_h_outputText_5.setValue("#{liveDataViewSelectionBean.step2DescriptionLabel}");
			_jspx_th_h_outputText_5.doStartTag();
			if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_5.release();
				return true;
			}
			_jspx_th_h_outputText_5.release();
			return false;
	}



	/**
	 * Third step label, from the bean's step3DescriptionLabel.
	 */
	private boolean _jspx_meth_h_outputText_6(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_6.setPageContext(pageContext);
			_jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_h_outputText_6.setId("step3DescriptionText");
			_jspx_th_h_outputText_6.setValue("#{liveDataViewSelectionBean.step3DescriptionLabel}");
			_jspx_th_h_outputText_6.doStartTag();
			if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_6.release();
				return true;
			}
			_jspx_th_h_outputText_6.release();
			return false;
	}



	/**
	 * Spacer with an empty literal value that separates the step labels from the chooser controls
	 * below.
	 */
	private boolean _jspx_meth_h_outputText_7(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_7.setPageContext(pageContext);
			_jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_h_outputText_7.setId("stepsDescriptionSpacer");
			_jspx_th_h_outputText_7.setValue("");
			_jspx_th_h_outputText_7.doStartTag();
			if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_7.release();
				return true;
			}
			_jspx_th_h_outputText_7.release();
			return false;
	}



	/**
	 * Ajax submit-and-refresh part inside the selection box; its scripts call waitState(true) when
	 * a request starts and waitState(false) when it completes, so each refresh is bracketed by
	 * that call pair.
	 */
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
			_jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
			_jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_hx_ajaxRefreshSubmit_0.setId("targetContextChooserBoxRefreshSubmit");
			_jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
			_jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
			_jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
			if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_hx_ajaxRefreshSubmit_0.release();
				return true;
			}
			_jspx_th_hx_ajaxRefreshSubmit_0.release();
			return false;
	}



	/**
	 * Binding attaches the chooser component instance to the bean's targetContextChooser property,
	 * so the bean works with the same component that renders here.
	 */
	private boolean _jspx_meth_usmc_simpleContextChooser_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.ibm.usmi.console.widgets.SimpleContextChooserTag _jspx_th_usmc_simpleContextChooser_0 = new com.ibm.usmi.console.widgets.SimpleContextChooserTag();
			_jspx_th_usmc_simpleContextChooser_0.setPageContext(pageContext);
			_jspx_th_usmc_simpleContextChooser_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_usmc_simpleContextChooser_0.setId("monitorTargetContextChooser");
			_jspx_th_usmc_simpleContextChooser_0.setBinding("#{liveDataViewSelectionBean.targetContextChooser}");
			_jspx_th_usmc_simpleContextChooser_0.doStartTag();
			if (_jspx_th_usmc_simpleContextChooser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_usmc_simpleContextChooser_0.release();
				return true;
			}
			_jspx_th_usmc_simpleContextChooser_0.release();
			return false;
	}



	/**
	 * Navigator table for metric views with the fixed model id USMI, bound to the bean's
	 * metricViewTable property in the same way as the chooser.
	 */
	private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
			com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
			_jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
			_jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_usmc_navigatorWidget_0.setId("metricViewTable");
			_jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
			_jspx_th_usmc_navigatorWidget_0.setBinding("#{liveDataViewSelectionBean.metricViewTable}");
			_jspx_th_usmc_navigatorWidget_0.doStartTag();
			if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_usmc_navigatorWidget_0.release();
				return true;
			}
			_jspx_th_usmc_navigatorWidget_0.release();
			return false;
	}



	/**
	 * Full-width box laid out in page direction: three step labels, a spacer, then the ajax
	 * refresh, the context chooser and the navigator table. Any child returning true ends the
	 * whole render at once.
	 */
	private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
			com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
			_jspx_th_hx_panelBox_1.setPageContext(pageContext);
			_jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
			_jspx_th_hx_panelBox_1.setId("selectionViewBox");
			_jspx_th_hx_panelBox_1.setWidth("100%");
			_jspx_th_hx_panelBox_1.setLayout("pageDirection");
			int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
			if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.write(_jsp_string12);
					if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_1, pageContext))
						return true;
					out.write(_jsp_string13);
					if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_1, pageContext))
						return true;
					out.write(_jsp_string13);
					if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_1, pageContext))
						return true;
					out.write(_jsp_string14);
					if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_1, pageContext))
						return true;
					out.write(_jsp_string15);
					if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_1, pageContext))
						return true;
					out.write(_jsp_string15);
					if (_jspx_meth_usmc_simpleContextChooser_0(_jspx_th_hx_panelBox_1, pageContext))
						return true;
					out.write(_jsp_string16);
					if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_1, pageContext))
						return true;
					out.write(_jsp_string17);
			}
			if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_hx_panelBox_1.release();
				return true;
			}
			_jspx_th_hx_panelBox_1.release();
			return false;
	}



	/**
	 * Form selectionViewForm, nested in the script collector; its body holds the top label, the
	 * help box, the page description with its spacer, and the selection box, in that order.
	 */
	private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
				com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_usmc_form_0.setPageContext(pageContext);
		_jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
		_jspx_th_usmc_form_0.setStyleClass("form");
		_jspx_th_usmc_form_0.setId("selectionViewForm");
		int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
		if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.write(_jsp_string5);
				if (_jspx_meth_h_outputText_0(_jspx_th_usmc_form_0, pageContext))
						return true;
				// Two whitespace fragments in a row only reproduce indentation; they add no
				// markup.
				out.write(_jsp_string6);
				out.write(_jsp_string7);
				if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
						return true;
				out.write(_jsp_string6);
				out.write(_jsp_string10);
				if (_jspx_meth_h_outputText_2(_jspx_th_usmc_form_0, pageContext))
						return true;
				out.write(_jsp_string11);
				if (_jspx_meth_h_outputText_3(_jspx_th_usmc_form_0, pageContext))
						return true;
				out.write(_jsp_string11);
				if (_jspx_meth_hx_panelBox_1(_jspx_th_usmc_form_0, pageContext))
						return true;
				out.write(_jsp_string18);
		}
		if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_usmc_form_0.release();
				return true;
		}
		_jspx_th_usmc_form_0.release();
		return false;
	}



	/**
	 * Wraps the form in the script collector with id scriptCollector1; the view handler passed in
	 * becomes its parent.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,
			PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
			com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
			_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
			_jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
			_jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
			int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
			if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.write(_jsp_string4);
					if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
						return true;
					out.write(_jsp_string19);
			}
			if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_hx_scriptCollector_0.release();
				return true;
			}
			_jspx_th_hx_scriptCollector_0.release();
			return false;
	}



	/**
	 * Root of the view and the only helper called directly from _jspService, so a true returned
	 * anywhere below reaches _jspService through here.
	 */
	private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
			com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
			_jspx_th_f_view_0.setPageContext(pageContext);
			_jspx_th_f_view_0.setParent(null);
			int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
			if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				// A doStartTag result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE asks for
				// buffering: pushBody swaps the page writer for a BodyContent. Every helper takes
				// its writer from pageContext.getOut(), so all nested output lands in that buffer
				// for the view tag.
				if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.pushBody();
					_jspx_th_f_view_0.setBodyContent((BodyContent) out);
					_jspx_th_f_view_0.doInitBody();
				}
				// The body runs once per pass and repeats only while doAfterBody returns
				// EVAL_BODY_AGAIN, rendering the whole script collector subtree again on each
				// repeat.
				do {
					out.write(_jsp_string3);
					if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
						return true;
					out.write(_jsp_string1);
					int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				// popBody restores the outer writer only when a body was pushed, so each pushBody
				// is matched by one popBody.
				if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
					pageContext.popBody();
			}
			if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_f_view_0.release();
				return true;
			}
			_jspx_th_f_view_0.release();
			return false;
	}
}
