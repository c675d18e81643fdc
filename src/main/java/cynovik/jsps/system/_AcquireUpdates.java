/*
 * Renders a portlet page for acquiring updates as a JSF view assembled from nested tag handlers.
 * _jspService writes the stylesheet links, puts two resource bundles in scope as MRI and SEARCH,
 * then calls view, which descends through scriptCollector, form and mainPanelBox into one private
 * method per component. Each method creates a fresh handler, hands it the shared PageContext and
 * its parent's handler, sets ids and #{...} expressions, and runs the start, body and end steps.
 * Every helper returns true once a handler asks to skip the rest of the page, and every caller
 * returns at once with that true, so _jspService stops writing. An embedded script then shows or
 * hides the option panels in the browser according to the chosen radio button.
 */
package cynovik.jsps.system;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.OutputSeparatorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.DualTreeChooserTag;
import com.ibm.usmi.console.faces.taglib.ScriptTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.filechooser.FileChooserTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Declares no instance fields; each request's handlers and writers live only in locals of the
 * methods it calls, and the static fields are fixed text or class information.
 */
public final class _AcquireUpdates extends HttpJspBase implements JspClassInformation {

	/**
	 * Holds the single dependency entry that getDependants returns; the static block fills its
	 * only slot with the path of the included Header.jsp fragment followed by ^-separated stamp
	 * fields.
	 */
	private static String[] dependants = new String[1];
  private static String classVersion = new String("unknown");
	/**
	 * No method here assigns this again, so isDebugClassFile always reports false.
	 */
	private static boolean isDebugClassFile = false;
  	/**
  	 * Literal template text written between components; nearly all of it is line breaks, tabs and
  	 * spaces carried over from the page layout, so editing these arrays changes only whitespace in
  	 * the HTML.
  	 */
  	private static final char[] text1 = "\r\n\r\n".toCharArray();
  	private static final char[] text2 = "\r\n".toCharArray();
  	private static final char[] text3 = "\t\t\t    \r\n".toCharArray();
  	/**
  	 * text4, text5 and text6 wrap the two stylesheet URLs printed in _jspService: text4 opens the
  	 * first LINK element's href, text5 closes it and opens the second, and text6 closes the
  	 * second.
  	 */
  	private static final char[] text4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  	private static final char[] text5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  	private static final char[] text6 = "'>\t\t\r\n\r\n".toCharArray();
  	private static final char[] text7 = "\r\n    ".toCharArray();
  	private static final char[] text8 = "\r\n\t\t".toCharArray();
  	private static final char[] text9 = "\r\n\t    ".toCharArray();
  	private static final char[] text10 = "      \t\t\t\t\t\t\r\n\r\n\t\t\t".toCharArray();
  	private static final char[] text11 = "\r\n\t\t\t".toCharArray();
  	private static final char[] text12 = "\r\n\t\t\t\r\n\t\t\t\t".toCharArray();
  	private static final char[] text13 = "\t\t\t\r\n\t\t\t    ".toCharArray();
  	private static final char[] text14 = "\t            \r\n\t\t\t\t".toCharArray();
  	private static final char[] text15 = "\t            \r\n\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  	private static final char[] text16 = "\t\t\t\t\t\t                \r\n\t\t\t\t\t".toCharArray();
  	private static final char[] text17 = "                \t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  	private static final char[] text18 = "\r\n\t\t\t\t".toCharArray();
  	private static final char[] text19 = "\t\t\t                \r\n\t\t\t".toCharArray();
  	private static final char[] text20 = " \r\n\r\n            ".toCharArray();
  	private static final char[] text21 = "\r\n\t\t\t\t\t".toCharArray();
  	private static final char[] text22 = "\r\n\r\n            \t".toCharArray();
  	private static final char[] text23 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
  	private static final char[] text24 = "\r\n\r\n\t            ".toCharArray();
  	private static final char[] text25 = "\r\n    \t        ".toCharArray();
  	private static final char[] text26 = "\r\n\r\n\t\t\t\t".toCharArray();
  	private static final char[] text27 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  	private static final char[] text28 = "\r\n\r\n\t\t\t\t\t\t".toCharArray();
  	private static final char[] text29 = "\t\t\t\r\n\r\n\t\t\t\t\t\t    ".toCharArray();
  	private static final char[] text30 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
  	private static final char[] text31 = "\r\n\t\t\t\t\t\t\t".toCharArray();
  	private static final char[] text32 = "\r\n\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
  	private static final char[] text33 = "\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t \t".toCharArray();
  	private static final char[] text34 = "\r\n\t\t\t\t\t\t".toCharArray();
  	private static final char[] text35 = "\t\t\t                \t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  	private static final char[] text36 = "\r\n\r\n\t\t\t\t\t".toCharArray();
  	private static final char[] text37 = "\r\n\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
  	private static final char[] text38 = "\r\n\r\n\t\t\t    \t    ".toCharArray();
  	private static final char[] text39 = "\t\t\t        \r\n\t\t\t\t\t".toCharArray();
  	/**
  	 * A single space, written between several component blocks.
  	 */
  	private static final char[] text40 = " ".toCharArray();
  	private static final char[] text41 = " \r\n\r\n\t\t\t\t".toCharArray();
  	private static final char[] text42 = "\r\n\t\t\t    ".toCharArray();
  	private static final char[] text43 = "\r\n\t\t\t        ".toCharArray();
  	private static final char[] text44 = "\r\n\t    \t\t    ".toCharArray();
  	private static final char[] text45 = "\r\n\t        \t\t".toCharArray();
  	private static final char[] text46 = "    \r\n\r\n   \t\t\t".toCharArray();
  	private static final char[] text47 = "\t\r\n\t\t".toCharArray();
  	private static final char[] text48 = "\r\n\t".toCharArray();

  private static ProtectedFunctionMapper functionMapper=null;
static {
  // Runs once when the class loads, before any request reaches _jspService, so getDependants
  // always finds the slot filled.
  _AcquireUpdates.dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
}

  	/**
  	 * Returns the one-entry array prepared by the static block, as JspClassInformation requires.
  	 */
  	public java.lang.String[] getDependants() {
    		return _AcquireUpdates.dependants;
  	}

  	public java.lang.String getVersionInformation() {
    		return _AcquireUpdates.classVersion;
  	}

  	public boolean isDebugClassFile() {
    		return _AcquireUpdates.isDebugClassFile;
  	}

/**
 * Serves one request: obtains a page context, writes the head markup, exposes the portlet objects,
 * loads the bundles and renders the view, returning early whenever a step reports a skipped page.
 * Throwables other than SkipPageException discard any buffered output and are passed to the page
 * context's error handling, and the page context is released in every case through the finally
 * block.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory factory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			// The content type and charset are set before the page context creates its writer, so
			// the text written below is sent as UTF-8.
			factory = JspFactory.getDefaultFactory();
			response.setContentType( "text/html; charset=UTF-8");
			// Arguments after the servlet, request and response: no error page URL, no HTTP
			// session requested, an 8192-character buffer and automatic flushing when that buffer
			// fills.
			pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// Keeps the writer obtained here so the catch block can clear it even though later
			// code may swap the writer held by the page context.
			_jspx_out = out;

			out.write(_AcquireUpdates.text1);
	out.write(_AcquireUpdates.text2);
	out.write(_AcquireUpdates.text1);
	out.write(_AcquireUpdates.text3);
	out.write(_AcquireUpdates.text2);
	out.write(_AcquireUpdates.text2);
	out.write(_AcquireUpdates.text2);
	out.write(_AcquireUpdates.text2);
	out.write(_AcquireUpdates.text2);
	out.write(_AcquireUpdates.text1);
	out.write(_AcquireUpdates.text2);

					// Expose the portlet request, response and config as page variables
					DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
					// The tag has no enclosing tag, so its parent is null.
					_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
					_jspx_th_portlet_defineObjects_0.setParent(null);
					_jspx_th_portlet_defineObjects_0.doStartTag();
					// findAttribute searches page, request, session and application scope in turn
					// and returns null when no scope holds the name, so each variable can be null
					// here.
					PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
					RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
					PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
					// On SKIP_PAGE the page ends here; the finally block still releases the page
					// context.
					if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
						_jspx_th_portlet_defineObjects_0.release();
						return;
					}
					// The three objects are read again after doEndTag so the variables reflect
					// whatever the tag leaves in scope once it has fully run.
					renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
					renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
					portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
					_jspx_th_portlet_defineObjects_0.release();

			out.write(_AcquireUpdates.text4);
 // Each stylesheet URL is the portlet context path plus a fixed resource path, passed through
 // encodeURL as the portlet API requires for resource URLs; renderRequest and renderResponse are
 // used without null checks, so outside a portlet render this throws into the catch block.
 out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updatestyles.css"));
			out.write(_AcquireUpdates.text5);
 out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updateSearchStyles.css"));
			out.write(_AcquireUpdates.text6);
	// The bundles must be loaded before view, because the component values below read #{MRI.KEY}
	// expressions that resolve against the name MRI set here.
	if( loadMriBundle(pageContext) ) return;
	out.write(_AcquireUpdates.text2);
	if( loadSearchBundle(pageContext) ) return;
	out.write(_AcquireUpdates.text2);
	out.write(_AcquireUpdates.text2);
	if( view(pageContext) ) return;
	out.write(_AcquireUpdates.text2);
		} catch (java.lang.Throwable t) {
			// SkipPageException is an ordinary early stop, so the output written so far is kept;
			// every other Throwable clears the unsent buffer so the error page starts from empty
			// output.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				// An unbuffered writer reports a buffer size of 0 and has nothing to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// pageContext stays null only when getPageContext itself threw; in that case the
				// error is neither forwarded nor rethrown.
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else {
				// The container's own skip exception only logs its stack trace when tracing is
				// enabled; the request otherwise finishes normally.
				if (t instanceof WsSkipPageException)  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs after normal completion, early returns and exceptions alike, so the page
			// context obtained above is always handed back to the factory.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}


	/**
	 * Puts the UpdateConsoleResources bundle in scope under the name MRI, which the labels, texts
	 * and buttons below read as #{MRI.KEY}. Returns true only when the tag's end step asks to skip
	 * the page, which makes _jspService return.
	 */
	private boolean loadMriBundle(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		int _jspx_eval_f_loadBundle_0 = 0;
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		// The basename is a class-path bundle name with dots as separators, not a file path.
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
		_jspx_th_f_loadBundle_0.setVar("MRI");
		_jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();

		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();

		return false;
	}


	/**
	 * Same steps as loadMriBundle for the UpdateSearchResources bundle, which is exposed under the
	 * name SEARCH.
	 */
	private boolean loadSearchBundle(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		int _jspx_eval_f_loadBundle_0 = 0;
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
		_jspx_th_f_loadBundle_0.setVar("SEARCH");
		_jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();

		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();

		return false;
	}


	/**
	* outputText
	*/

	private boolean kickoffMessageText(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Lives inside schedulerPanelBox, so it is rendered only after the task is launched; its
		// text is the ACQUIRE_UPDATES_LAUNCHED entry of the MRI bundle.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		// setParent accepts only a Tag, so the JspTag passed in is cast; every caller in this
		// class passes its own classic tag handler, which is what nests this component inside the
		// caller's component.
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("kickoff_message");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{MRI.ACQUIRE_UPDATES_LAUNCHED}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean kickoffBufferText(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Sits between the launch message and the second message in schedulerPanelBox; its value
		// is the empty literal, so it adds no text of its own.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("kickoff_buffer");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean kickoffMessage2Text(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Third child of schedulerPanelBox, shown after the launch message; its text is the
		// CHECKFORUPDATES_BUTTONMESSAGE entry of MRI.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("kickoff_message2");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{MRI.CHECKFORUPDATES_BUTTONMESSAGE}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* commandExButton
	*/

	private boolean showNeededButton(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:commandExButton]
		
		JspWriter out = pageContext.getOut();
		// Button whose label comes from MRI; during the form's postback, clicking it runs
		// taskLaunchBean.onShowNeeded as an action listener.
		int _jspx_eval_h_commandExButton_0 = 0;
		CommandExButtonTag _jspx_th_h_commandExButton_0 =  new CommandExButtonTag();
		_jspx_th_h_commandExButton_0.setPageContext(pageContext);
		_jspx_th_h_commandExButton_0.setParent((Tag) parent);
		
		_jspx_th_h_commandExButton_0.setId("wizard_showNeededButton");
		_jspx_th_h_commandExButton_0.setValue("#{MRI.BUTTON_SHOWNEEDEDUPDATES}");
		_jspx_th_h_commandExButton_0.setStyleClass("commandButton");
		_jspx_th_h_commandExButton_0.setActionListener("#{taskLaunchBean.onShowNeeded}");
		_jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();

		if (_jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_0.release();
			return true;
		}
		_jspx_th_h_commandExButton_0.release();

		//[END hx:commandExButton ]
		

		return false;
	}

	/**
	* commandExButton
	*/

	private boolean closeButton(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:commandExButton]
		
		JspWriter out = pageContext.getOut();
		// Close button for the launched state; its listener, taskLaunchBean.onClose, is the same
		// one ifEmptyCloseButton uses.
		int _jspx_eval_h_commandExButton_0 = 0;
		CommandExButtonTag _jspx_th_h_commandExButton_0 =  new CommandExButtonTag();
		_jspx_th_h_commandExButton_0.setPageContext(pageContext);
		_jspx_th_h_commandExButton_0.setParent((Tag) parent);
		
		_jspx_th_h_commandExButton_0.setId("wizard_closeButton");
		_jspx_th_h_commandExButton_0.setValue("#{MRI.BUTTON_CLOSE}");
		_jspx_th_h_commandExButton_0.setStyleClass("commandButton");
		_jspx_th_h_commandExButton_0.setActionListener("#{taskLaunchBean.onClose}");
		_jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();

		if (_jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_0.release();
			return true;
		}
		_jspx_th_h_commandExButton_0.release();

		//[END hx:commandExButton ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean schedulerButtonBox(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();
		// Lays out its two buttons with lineDirection, side by side, in the order showNeededButton
		// then closeButton.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 =  new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);
		_jspx_th_h_panelBox_0.setId("scheduler_buttonBox");
		_jspx_th_h_panelBox_0.setLayout("lineDirection");
		_jspx_th_h_panelBox_0.setStyleClass("updatePanelNoPadding");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		// Children are rendered only when doStartTag did not return SKIP_BODY; the end step below
		// runs in both cases.
		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text16);
				if( showNeededButton(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text17);
				if( closeButton(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text18);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean schedulerPanelBox(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();
		// Shown only while #{taskLaunchBean.launched} is true; panelBox uses the negated
		// expression, so for a given bean state exactly one of the two is rendered. For example,
		// with launched true the launch messages and scheduler buttons appear, and the radio
		// choices, option panels and OK, Edit and Cancel buttons do not.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 =  new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);
		_jspx_th_h_panelBox_0.setId("scheduler_panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setStyleClass("updatePanelNoPadding");
		_jspx_th_h_panelBox_0.setRendered("#{taskLaunchBean.launched}");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				// Order of the output inside the box: launch message, empty text, second message,
				// then the button row.
				out.write(_AcquireUpdates.text12);
				if( kickoffMessageText(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text13);
				if( kickoffBufferText(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text14);
				if( kickoffMessage2Text(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text15);
				if( schedulerButtonBox(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text19);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean buttonLabelText(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Rendered only when acquireUpdatesBean.nist is false, and buttonLabelTextNist only when
		// it is true, so the label always shows exactly one of radioLabel or radioLabelNIST.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("acquireUpdates_buttonLabelText");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{acquireUpdatesBean.radioLabel}");
		_jspx_th_h_outputText_0.setRendered("#{!acquireUpdatesBean.nist}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean buttonLabelTextNist(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Counterpart of buttonLabelText for the nist case, reading radioLabelNIST from the same
		// bean.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("acquireUpdates_buttonLabelText_NIST");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{acquireUpdatesBean.radioLabelNIST}");
		_jspx_th_h_outputText_0.setRendered("#{acquireUpdatesBean.nist}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* outputLabel
	*/

	private boolean buttonLabel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputLabel]
		
		JspWriter out = pageContext.getOut();

		
		// Its for attribute names the id of radioButtonOptions, which ties this label to the radio
		// group; renaming either id means changing both.
		int _jspx_eval_h_outputLabel_0 = 0;
		OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
		_jspx_th_h_outputLabel_0.setPageContext(pageContext);
		_jspx_th_h_outputLabel_0.setParent((Tag) parent);
		
		_jspx_th_h_outputLabel_0.setId("acquireUpdates_buttonLabel");
		_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_0.setFor("acquireUpdates_radioButtonOptions");
		_jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();

		// Both label texts are always added as children; their rendered expressions decide which
		// one appears.
		if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text21);
				if( buttonLabelText(_jspx_th_h_outputLabel_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text21);
				if( buttonLabelTextNist(_jspx_th_h_outputLabel_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text18);
		}

		if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_0.release();
			return true;
		}
		_jspx_th_h_outputLabel_0.release();

		//[END h:outputLabel ]
		

		return false;
	}

	/**
	* selectItems
	*/

	private boolean optionButtonItems(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START f:selectItems]
		
		JspWriter out = pageContext.getOut();

		// Supplies the radio choices from acquireUpdatesBean.optionButtons; the values of these
		// choices are what the page script compares with the optionIds array and with the literal
		// 'checkOption'.
		int _jspx_eval_f_selectItems_0 = 0;
		SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
		_jspx_th_f_selectItems_0.setPageContext(pageContext);
		_jspx_th_f_selectItems_0.setParent((Tag) parent);
		_jspx_th_f_selectItems_0.setValue("#{acquireUpdatesBean.optionButtons}");
		_jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();

		if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_0.release();
			return true;
		}
		_jspx_th_f_selectItems_0.release();

		//[END f:selectItems ]
		

		return false;
	}

	/**
	* autoFocus
	*/

	private boolean radioButtonFocus(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START exfaces:autoFocus]
		
		JspWriter out = pageContext.getOut();

		// Nested inside the radio group, the auto-focus component gets that group as its parent.
		int _jspx_eval_w_autofocus_0 = 0;
		AutoFocusTag _jspx_th_w_autofocus_0 = new AutoFocusTag();
		_jspx_th_w_autofocus_0.setPageContext(pageContext);
		_jspx_th_w_autofocus_0.setParent((Tag) parent);
		
		_jspx_th_w_autofocus_0.setId("acquireUpdates_radioButtonFocus");
		_jspx_eval_w_autofocus_0 = _jspx_th_w_autofocus_0.doStartTag();

		if (_jspx_th_w_autofocus_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_w_autofocus_0.release();
			return true;
		}
		_jspx_th_w_autofocus_0.release();

		//[END exfaces:autoFocus ]
		

		return false;
	}

	/**
	* selectOneRadio
	*/

	private boolean radioButtonOptions(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START exfaces:selectOneRadio]
		
		JspWriter out = pageContext.getOut();

		// The selected choice is bound to acquireUpdatesBean.acquireOption, and layout
		// pageDirection stacks the choices vertically. The onclick handler calls
		// acquireRadioButtonClicked, which toggleScript defines, passing the clicked input so that
		// only the panels matching its value are shown.
		int _jspx_eval_w_selectOneRadio_0 = 0;
		AccessibleSelectOneRadioTag _jspx_th_w_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
		_jspx_th_w_selectOneRadio_0.setPageContext(pageContext);
		_jspx_th_w_selectOneRadio_0.setParent((Tag) parent);
		
		_jspx_th_w_selectOneRadio_0.setId("acquireUpdates_radioButtonOptions");
		_jspx_th_w_selectOneRadio_0.setLayout("pageDirection");
		_jspx_th_w_selectOneRadio_0.setOnclick("acquireRadioButtonClicked(this);");
		_jspx_th_w_selectOneRadio_0.setValue("#{acquireUpdatesBean.acquireOption}");
		_jspx_eval_w_selectOneRadio_0 = _jspx_th_w_selectOneRadio_0.doStartTag();

		// Choices come first and the focus component second; both must sit inside the group for it
		// to own them.
		if (_jspx_eval_w_selectOneRadio_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text21);
				if( optionButtonItems(_jspx_th_w_selectOneRadio_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text21);
				if( radioButtonFocus(_jspx_th_w_selectOneRadio_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text18);
		}

		if (_jspx_th_w_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_w_selectOneRadio_0.release();
			return true;
		}
		_jspx_th_w_selectOneRadio_0.release();

		//[END exfaces:selectOneRadio ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean buffer1Text(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Empty-valued text placed between the radio group and the help link box.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("acquireUpdates_buffer1");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean helpLinkBox(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// The component is bound to acquireUpdatesBean.helpLink and this page adds no children to
		// it, so whatever it shows comes from the bound component.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdatesHelpLink");
		_jspx_th_h_panelBox_0.setBinding("#{acquireUpdatesBean.helpLink}");

		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* outputSeparator
	*/

	private boolean separator(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:outputSeparator]
		
		JspWriter out = pageContext.getOut();

		
		// Starts hidden with display:none. showOption shows or hides the document's first hr
		// element, so when this separator renders as that element it appears only after a choice
		// is made; a rule placed earlier on the page would take its place.
		int _jspx_eval_h_outputSeparator_0 = 0;
		OutputSeparatorTag _jspx_th_h_outputSeparator_0 = new OutputSeparatorTag();
		_jspx_th_h_outputSeparator_0.setPageContext(pageContext);
		_jspx_th_h_outputSeparator_0.setParent((Tag) parent);
		
		_jspx_th_h_outputSeparator_0.setId("acquireUpdates_separator");
		_jspx_th_h_outputSeparator_0.setStyle("display:none");
		_jspx_eval_h_outputSeparator_0 = _jspx_th_h_outputSeparator_0.doStartTag();

		if (_jspx_th_h_outputSeparator_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputSeparator_0.release();
			return true;
		}
		_jspx_th_h_outputSeparator_0.release();

		//[END hx:outputSeparator ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean selectCriteriaLabelText(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Text of the criteria label, the CHECKFORUPDATES_SELECT entry of MRI.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("acquireUpdatesPage_selectCriteriaLabelText");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{MRI.CHECKFORUPDATES_SELECT}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* outputLabel
	*/

	private boolean selectCriteriaLabel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputLabel]
		
		JspWriter out = pageContext.getOut();

		
		// Its for attribute names the id of selectCriteriaChooserPanel, so the two ids must be
		// kept in step.
		int _jspx_eval_h_outputLabel_0 = 0;
		OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
		_jspx_th_h_outputLabel_0.setPageContext(pageContext);
		_jspx_th_h_outputLabel_0.setParent((Tag) parent);
		
		_jspx_th_h_outputLabel_0.setId("acquireUpdatesPage_selectCriteriaLabel");
		_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_0.setFor("checkForUpdatesPage_selectCriteriaChooser");
		_jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();

		if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text30);
				if( selectCriteriaLabelText(_jspx_th_h_outputLabel_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text31);
		}

		if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_0.release();
			return true;
		}
		_jspx_th_h_outputLabel_0.release();

		//[END h:outputLabel ]
		

		return false;
	}

	/**
	* dualTreeChooser
	*/

	private boolean criteriaChooser(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START exfaces:dualTreeChooser]
		
		JspWriter out = pageContext.getOut();

		
		// Shows two trees side by side, the available tree from treeBean.availableTreeRoot and the
		// selected tree from treeBean.selectedTreeRoot, in a 300 by 220 area with the roots
		// hidden. addType "move" is passed through as given.
		int _jspx_eval_w_dualTreeChooser_0 = 0;
		DualTreeChooserTag _jspx_th_w_dualTreeChooser_0 = new DualTreeChooserTag();
		_jspx_th_w_dualTreeChooser_0.setPageContext(pageContext);
		_jspx_th_w_dualTreeChooser_0.setParent((Tag) parent);
		
		_jspx_th_w_dualTreeChooser_0.setId("criteriaChooser");
		_jspx_th_w_dualTreeChooser_0.setAvailableLabel("#{MRI.CRITERIAPAGE_AVAILABLE_LABEL}");
		_jspx_th_w_dualTreeChooser_0.setSelectedLabel("#{MRI.CRITERIAPAGE_SELECTED_LABEL}");
		_jspx_th_w_dualTreeChooser_0.setAvailableTree("#{treeBean.availableTreeRoot}");
		_jspx_th_w_dualTreeChooser_0.setSelectedTree("#{treeBean.selectedTreeRoot}");
		_jspx_th_w_dualTreeChooser_0.setHeight("300");
		_jspx_th_w_dualTreeChooser_0.setWidth("220");
		_jspx_th_w_dualTreeChooser_0.setAddType("move");
		_jspx_th_w_dualTreeChooser_0.setShowRoot("false");
		_jspx_eval_w_dualTreeChooser_0 = _jspx_th_w_dualTreeChooser_0.doStartTag();

		if (_jspx_th_w_dualTreeChooser_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_w_dualTreeChooser_0.release();
			return true;
		}
		_jspx_th_w_dualTreeChooser_0.release();

		//[END exfaces:dualTreeChooser ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean selectCriteriaChooserPanel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Style class and inline style both come from acquireUpdatesBean, so the server decides
		// whether the chooser starts visible; on the client, toggleChooser changes the display of
		// the element whose id the bean supplies as chooserPanelLongID.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("checkForUpdatesPage_selectCriteriaChooser");
		_jspx_th_h_panelBox_0.setStyleClass("#{acquireUpdatesBean.chooserPanelDisplayStyleClass}");
		_jspx_th_h_panelBox_0.setStyle("#{acquireUpdatesBean.chooserPanelDisplayStyle}");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text30);
				if( criteriaChooser(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text31);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean checkDescriptionText(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Description shown below the chooser, the ACQUIRE_UPDATES_CHECK_DESCRIPTION entry of MRI.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("acquireUpdates_checkDescription");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{MRI.ACQUIRE_UPDATES_CHECK_DESCRIPTION}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean contentPanelCriteria(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Rendered only when acquireUpdatesBean.noCriteria is false; ifEmptyBox uses the plain
		// expression, so a check option shows either the criteria chooser or a lone Close button,
		// never both.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdatesPage_contentPanel");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setRendered("#{!acquireUpdatesBean.noCriteria}");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				// Children in order: criteria label, chooser panel, description; the writes in
				// between are whitespace only.
				out.write(_AcquireUpdates.text29);
				if( selectCriteriaLabel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text32);
				out.write(_AcquireUpdates.text31);
				if( selectCriteriaChooserPanel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text33);
				if( checkDescriptionText(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text34);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* commandExButton
	*/

	private boolean ifEmptyCloseButton(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:commandExButton]
		
		JspWriter out = pageContext.getOut();
		// Same label and listener as closeButton, but it needs its own id because component ids
		// inside one form must be unique.
		int _jspx_eval_h_commandExButton_0 = 0;
		CommandExButtonTag _jspx_th_h_commandExButton_0 =  new CommandExButtonTag();
		_jspx_th_h_commandExButton_0.setPageContext(pageContext);
		_jspx_th_h_commandExButton_0.setParent((Tag) parent);
		
		_jspx_th_h_commandExButton_0.setId("acquireUpdates_ifEmpty_closeButton");
		_jspx_th_h_commandExButton_0.setValue("#{MRI.BUTTON_CLOSE}");
		_jspx_th_h_commandExButton_0.setStyleClass("commandButton");
		_jspx_th_h_commandExButton_0.setActionListener("#{taskLaunchBean.onClose}");
		_jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();

		if (_jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_0.release();
			return true;
		}
		_jspx_th_h_commandExButton_0.release();

		//[END hx:commandExButton ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean ifEmptyBox(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Shown only when acquireUpdatesBean.noCriteria is true, so it is the only content of the
		// check option when there are no criteria to choose from.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdates_ifEmptyBox");
		_jspx_th_h_panelBox_0.setLayout("lineDirection");
		_jspx_th_h_panelBox_0.setStyleClass("updatePanelNoPadding");
		_jspx_th_h_panelBox_0.setRendered("#{acquireUpdatesBean.noCriteria}");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text31);
				if( ifEmptyCloseButton(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text34);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean checkOptionPanel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Rendered only when acquireUpdatesBean.oem is false, and it starts hidden with
		// display:none; showOption sets it to block when its client id contains the selected
		// option value.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdates_checkOption");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setRendered("#{!acquireUpdatesBean.oem}");
		_jspx_th_h_panelBox_0.setStyle("display:none");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		// contentPanelCriteria and ifEmptyBox are both added as children; their opposite rendered
		// expressions decide which one appears.
		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text28);
				if( contentPanelCriteria(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text28);
				if( ifEmptyBox(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text35);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean descriptionText(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Reads its text from importUpdateBean, not from acquireUpdatesBean like most other
		// components here.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("checkForUpdatesPage_description");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{importUpdateBean.description}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* outputLabel
	*/

	private boolean descriptionLabel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputLabel]
		
		JspWriter out = pageContext.getOut();

		
		// Its for attribute names the id of fileChooser, which ties the description to the file
		// chooser.
		int _jspx_eval_h_outputLabel_0 = 0;
		OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
		_jspx_th_h_outputLabel_0.setPageContext(pageContext);
		_jspx_th_h_outputLabel_0.setParent((Tag) parent);
		
		_jspx_th_h_outputLabel_0.setId("checkForUpdatesPage_descriptionLabel");
		_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_h_outputLabel_0.setFor("acquireUpdates_fileChooser");
		_jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();

		if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text31);
				if( descriptionText(_jspx_th_h_outputLabel_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text34);
		}

		if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputLabel_0.release();
			return true;
		}
		_jspx_th_h_outputLabel_0.release();

		//[END h:outputLabel ]
		

		return false;
	}

	/**
	* fileChooser
	*/

	private boolean fileChooser(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START usmc:fileChooser]
		
		JspWriter out = pageContext.getOut();

		
		// Accepts nodes of type file with the extension zip.
		int _jspx_eval_w_fileChooser_0 = 0;
		FileChooserTag _jspx_th_w_fileChooser_0 = new FileChooserTag();
		_jspx_th_w_fileChooser_0.setPageContext(pageContext);
		_jspx_th_w_fileChooser_0.setParent((Tag) parent);
		
		_jspx_th_w_fileChooser_0.setId("acquireUpdates_fileChooser");
		_jspx_th_w_fileChooser_0.setNodeType("file");
		_jspx_th_w_fileChooser_0.setExtension("zip");
		_jspx_eval_w_fileChooser_0 = _jspx_th_w_fileChooser_0.doStartTag();

		if (_jspx_th_w_fileChooser_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_w_fileChooser_0.release();
			return true;
		}
		_jspx_th_w_fileChooser_0.release();

		//[END usmc:fileChooser ]
		

		return false;
	}

	/**
	* outputText
	*/

	private boolean importFooterText(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START h:outputText]
		
		JspWriter out = pageContext.getOut();

		
		// Footer text below the file chooser, the IMPORT_FOOTER entry of MRI.
		int _jspx_eval_h_outputText_0 = 0;
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) parent);
		
		_jspx_th_h_outputText_0.setId("acquireUpdates_importFooter");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setValue("#{MRI.IMPORT_FOOTER}");
		_jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();

		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();

		//[END h:outputText ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean importOptionPanel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Has no rendered condition, so it is always sent to the browser; display:none keeps it
		// hidden until showOption reveals it.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdates_importOption");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setStyle("display:none");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		// Children in order: description label, file chooser, footer text.
		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text28);
				out.write(_AcquireUpdates.text34);
				if( descriptionLabel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text37);
				out.write(_AcquireUpdates.text34);
				if( fileChooser(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text38);
				if( importFooterText(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text39);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean customOptionsPanel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();
		// Bound to acquireUpdatesBean.customOptions and shown only when customOptionsDisplayed is
		// true; this page adds no children, so its content comes from the bound component.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 =  new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);
		_jspx_th_h_panelBox_0.setId("acquireUpdates_customOptions");
		_jspx_th_h_panelBox_0.setBinding("#{acquireUpdatesBean.customOptions}");
		_jspx_th_h_panelBox_0.setRendered("#{acquireUpdatesBean.customOptionsDisplayed}");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean contentPanel(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Groups the option panels under a 2em left margin, in the order check, import, custom;
		// showOption picks which of them to display from the optionPanels id list.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdates_contentPanel");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setStyle("margin-left: 2em");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text27);
				out.write(_AcquireUpdates.text21);
				if( checkOptionPanel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text36);
				out.write(_AcquireUpdates.text21);
				if( importOptionPanel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text40);
				out.write(_AcquireUpdates.text36);
				out.write(_AcquireUpdates.text21);
				if( customOptionsPanel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text26);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* commandExButton
	*/

	private boolean scheduleButton(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:commandExButton]
		
		JspWriter out = pageContext.getOut();
		// OK button, hidden at first; showOption shows it once any choice other than 'none' is
		// made, and clicking runs acquireUpdatesBean.onOK.
		int _jspx_eval_h_commandExButton_0 = 0;
		CommandExButtonTag _jspx_th_h_commandExButton_0 =  new CommandExButtonTag();
		_jspx_th_h_commandExButton_0.setPageContext(pageContext);
		_jspx_th_h_commandExButton_0.setParent((Tag) parent);
		
		_jspx_th_h_commandExButton_0.setId("acquireUpdates_scheduleButton");
		_jspx_th_h_commandExButton_0.setValue("#{MRI.BUTTON_OK}");
		_jspx_th_h_commandExButton_0.setStyleClass("commandButton");
		_jspx_th_h_commandExButton_0.setActionListener("#{acquireUpdatesBean.onOK}");
		_jspx_th_h_commandExButton_0.setStyle("display:none");
		_jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();

		if (_jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_0.release();
			return true;
		}
		_jspx_th_h_commandExButton_0.release();

		//[END hx:commandExButton ]
		

		return false;
	}

	/**
	* commandExButton
	*/

	private boolean editButton(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:commandExButton]
		
		JspWriter out = pageContext.getOut();
		// Hidden at first; showOption shows it only while the selected value is exactly
		// 'checkOption', and clicking runs acquireUpdatesBean.onEdit.
		int _jspx_eval_h_commandExButton_0 = 0;
		CommandExButtonTag _jspx_th_h_commandExButton_0 =  new CommandExButtonTag();
		_jspx_th_h_commandExButton_0.setPageContext(pageContext);
		_jspx_th_h_commandExButton_0.setParent((Tag) parent);
		
		_jspx_th_h_commandExButton_0.setId("acquireUpdates_editButton");
		_jspx_th_h_commandExButton_0.setValue("#{MRI.ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON}");
		_jspx_th_h_commandExButton_0.setStyleClass("commandButton");
		_jspx_th_h_commandExButton_0.setActionListener("#{acquireUpdatesBean.onEdit}");
		_jspx_th_h_commandExButton_0.setStyle("display:none");
		_jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();

		if (_jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_0.release();
			return true;
		}
		_jspx_th_h_commandExButton_0.release();

		//[END hx:commandExButton ]
		

		return false;
	}

	/**
	* commandExButton
	*/

	private boolean cancelButton(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:commandExButton]
		
		JspWriter out = pageContext.getOut();
		// Has no display:none, so Cancel stays visible whichever choice is made; clicking runs
		// acquireUpdatesBean.onCancel.
		int _jspx_eval_h_commandExButton_0 = 0;
		CommandExButtonTag _jspx_th_h_commandExButton_0 =  new CommandExButtonTag();
		_jspx_th_h_commandExButton_0.setPageContext(pageContext);
		_jspx_th_h_commandExButton_0.setParent((Tag) parent);
		
		_jspx_th_h_commandExButton_0.setId("acquireUpdates_cancelButton");
		_jspx_th_h_commandExButton_0.setValue("#{MRI.BUTTON_CANCEL}");
		_jspx_th_h_commandExButton_0.setStyleClass("commandButton");
		_jspx_th_h_commandExButton_0.setActionListener("#{acquireUpdatesBean.onCancel}");
		_jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();

		if (_jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_commandExButton_0.release();
			return true;
		}
		_jspx_th_h_commandExButton_0.release();

		//[END hx:commandExButton ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean buttonBox(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Lays out the OK, Edit and Cancel buttons with lineDirection, side by side in that order.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdates_buttonBox");
		_jspx_th_h_panelBox_0.setLayout("lineDirection");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text43);
				if( scheduleButton(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text44);
				if( editButton(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text45);
				if( cancelButton(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text42);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean panelBox(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		// Shown only while #{taskLaunchBean.launched} is false, the opposite of schedulerPanelBox.
		// It also starts with display:none, and pageLoaded in the script sets it to block by the
		// id the bean gives as panelBoxId, so the choices become visible only after that script
		// runs.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);		
		
		_jspx_th_h_panelBox_0.setId("acquireUpdates_panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setStyleClass("updatePanelNoPadding");
		_jspx_th_h_panelBox_0.setRendered("#{! taskLaunchBean.launched}");
		_jspx_th_h_panelBox_0.setStyle("display:none");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				// Children in order: radio label, radio group, empty text, help link box,
				// separator, option panels, button row.
				out.write(_AcquireUpdates.text12);
				out.write(_AcquireUpdates.text18);
				if( buttonLabel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text22);
				out.write(_AcquireUpdates.text18);
				if( radioButtonOptions(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text23);
				out.write(_AcquireUpdates.text18);
				if( buffer1Text(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text18);
				if( helpLinkBox(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text24);
				out.write(_AcquireUpdates.text25);
				if( separator(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text26);
				out.write(_AcquireUpdates.text18);
				if( contentPanel(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text40);
				out.write(_AcquireUpdates.text41);
				out.write(_AcquireUpdates.text42);
				if( buttonBox(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text11);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* script
	*/

	private boolean toggleScript(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START exfaces:script]
		
		JspWriter out = pageContext.getOut();

		// Defines toggleChooser, acquireRadioButtonClicked, pageLoaded and showOption, then calls
		// pageLoaded immediately. pageLoaded reveals the main box, finds the checked radio input
		// (id is the group's client id, a colon and the option id) and passes its option id, or
		// 'none', to showOption. Loops over optionIds and optionPanels skip the key
		// 'toJSONString'.
		int _jspx_eval_w_script_0 = 0;
		ScriptTag _jspx_th_w_script_0 = new ScriptTag();
		_jspx_th_w_script_0.setPageContext(pageContext);
		_jspx_th_w_script_0.setParent((Tag) parent);
		
		_jspx_th_w_script_0.setType("text/javascript");
		// showOption matches by substring: if optionPanels holds ids ending in
		// acquireUpdates_checkOption and acquireUpdates_importOption and the choice is
		// 'checkOption', only the first gets display block; the OK and Edit buttons and the first
		// hr appear. With 'none', every listed panel, the rule and both buttons are hidden.
		_jspx_th_w_script_0.setValue("\r\n\t\t\t\r\n\t\t\t\t\tfunction toggleChooser(thisObj){\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\tvar chooserPanel = document.getElementById('#{acquireUpdatesBean.chooserPanelLongID}');\r\n\t\t\t\t\t\tvar key = thisObj.value;\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\tif(key == '#{acquireUpdatesBean.chooserKey}'){\r\n\t\t\t\t\t\t\tchooserPanel.style.display = 'block';\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\tchooserPanel.style.display = 'none';\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\t// Event handler for acquire option radio buttons\r\n\t\t\t\t\tfunction acquireRadioButtonClicked(thisObj) {\r\n\t\t\t\t\t\r\n\t\t\t\t\t\tvar selectedOption = thisObj.getAttribute('value');\r\n\t\t\t\t\t\tshowOption(selectedOption);\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t\t// Called when page loaded.  Determines which radio button checked\r\n\t\t\t\t\tfunction pageLoaded() {\r\n\t\t\t\t\t\r\n\t\t\t\t\t\t// Overall panel box hidden initially to prevent premature radio button clicks, display once page loaded\r\n\t\t\t\t\t\tvar panelBox = document.getElementById('#{acquireUpdatesBean.panelBoxId}');\r\n\t\t\t\t\t\tif (panelBox != null) {\r\n\t\t\t\t\t\t\tpanelBox.style.display = 'block';\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\tvar optionRadio = document.getElementById('#{acquireUpdatesBean.acquireRadioButtonsClientId}');\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t// Once task launched, radio buttons not shown\r\n\t\t\t\t\t\tif (optionRadio != null) {\r\n\t\t\t\t\t    \tvar index;\r\n\t\t\t\t\t    \tvar optionIds = #{acquireUpdatesBean.optionIds};\r\n\r\n\t\t\t\t\t\t\t// Determine selected radio button\r\n\t\t\t\t\t\t\tvar selectedOption = 'none';\r\n                        \tfor (index in optionIds) {\r\n\r\n                            \t// workaround for special array index value\r\n\t\t\t\t\t        \tif (index != 'toJSONString') {\r\n\t\t\t\t\t        \r\n\t\t\t\t\t        \t\tvar optionId = optionIds[index];\r\n\t\t\t\t\t\t\t\t\tvar buttonId = optionRadio.id + ':' + optionId;\r\n\t\t\t\t\t\t\t\t\tvar buttonElement = document.getElementById(buttonId);\r\n\t\t\t\t\t\t\t\t\tvar checked = buttonElement.getAttribute('checked');\r\n\t\t\t\t\t\t\t\t\tif (checked) {\r\n\t\t\t\t\t\t\t\t\t\tselectedOption = optionIds[index];\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\r\n                    \t\t}\r\n                    \t\r\n                    \t\tshowOption(selectedOption);\r\n                    \t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t\t// Hides and displays elements based on selected radio button\r\n\t\t\t\t\tfunction showOption(selectedOption){\r\n\r\n\t\t\t\t\t    var optionPanels = #{acquireUpdatesBean.optionPanels};\r\n\r\n                        // Hide/show button content based on which radio selected\r\n\t\t\t\t\t    for (index in optionPanels) {\r\n\r\n                            // workaround for special array index value\t\t\t\t\t    \r\n\t\t\t\t\t        if (index != 'toJSONString') {\r\n\t\t\t\t\t        \r\n\t\t\t\t\t            var id = optionPanels[index];\r\n\t\t\t\t\t            var optionPanel = document.getElementById(id);\r\n\t\t\t\t\t            if (id.indexOf(selectedOption) >= 0) {\r\n\t\t\t\t\t                optionPanel.style.display = 'block';\r\n\t\t\t\t\t            } else {\r\n\t\t\t\t\t       \t        optionPanel.style.display = 'none';\r\n\t\t\t\t\t            }\r\n\t\t\t\t\t        }\r\n\t\t\t\t\t\t}\r\n\r\n\t\t\t\t\t\t// Hide/show horizontal rule if no radio selected\r\n\t\t\t\t\t\tvar rule = document.getElementsByTagName('hr')[0];\r\n\t\t\t            if (selectedOption == 'none') {\r\n\t\t\t                rule.style.display = 'none';\r\n\t\t\t            } else {\r\n\t\t\t       \t        rule.style.display = 'block';\r\n\t\t\t            }\r\n\r\n\t\t\t\t\t\t// Show OK button when a radio button selected\r\n\t\t\t\t\t    var okElement = document.getElementById('#{acquireUpdatesBean.okButtonId}');\r\n\t\t\t            if (selectedOption == 'none') {\r\n\t\t\t                okElement.style.display = 'none';\r\n\t\t\t            } else {\r\n\t\t\t       \t        okElement.style.display = 'block';\r\n\t\t\t            }\r\n\t\t\t            \r\n\t\t\t            // Show Edit Connection Settings button when 'Check for updates' selected\r\n\t\t\t\t\t    var editElement = document.getElementById('#{acquireUpdatesBean.editButtonId}');\r\n\t\t\t            if (selectedOption == 'checkOption') {\r\n\t\t\t       \t        editElement.style.display = 'block';\r\n\t\t\t            } else {\r\n\t\t\t                editElement.style.display = 'none';\r\n\t\t\t            }\r\n\t\t\t            \r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t\t// Show/hide appropriate page elements on initial page load\r\n\t\t\t\t\tpageLoaded();\r\n\t\t\t");
		_jspx_eval_w_script_0 = _jspx_th_w_script_0.doStartTag();

		if (_jspx_th_w_script_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_w_script_0.release();
			return true;
		}
		_jspx_th_w_script_0.release();

		//[END exfaces:script ]
		

		return false;
	}

	/**
	* panelBox
	*/

	private boolean mainPanelBox(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:panelBox]
		
		JspWriter out = pageContext.getOut();

		
		// Outermost box, full width, holding schedulerPanelBox, panelBox and the script, in that
		// order; the script comes last, after the elements whose ids it looks up.
		int _jspx_eval_h_panelBox_0 = 0;
		PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
		_jspx_th_h_panelBox_0.setPageContext(pageContext);
		_jspx_th_h_panelBox_0.setParent((Tag) parent);
		
		_jspx_th_h_panelBox_0.setId("main_panelBox");
		_jspx_th_h_panelBox_0.setLayout("pageDirection");
		_jspx_th_h_panelBox_0.setStyleClass("updatePanelNoPadding");
		_jspx_th_h_panelBox_0.setWidth("100%");
		_jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();

		// schedulerPanelBox and panelBox are both always added as children; their opposite
		// rendered expressions decide which one appears.
		if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text10);
				out.write(_AcquireUpdates.text11);
				if( schedulerPanelBox(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text20);
				out.write(_AcquireUpdates.text11);
				if( panelBox(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text40);
				out.write(_AcquireUpdates.text46);
				if( toggleScript(_jspx_th_h_panelBox_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text47);
		}

		if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelBox_0.release();
			return true;
		}
		_jspx_th_h_panelBox_0.release();

		//[END hx:panelBox ]
		

		return false;
	}

	/**
	* form
	*/

	private boolean form(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START usmc:form]
		
		JspWriter out = pageContext.getOut();

		
		// The form that posts every button and input of the page; the includeDynamicRefresh
		// attribute is passed through as the string true.
		int _jspx_eval_w_form_0 = 0;
		UsmcFormTag _jspx_th_w_form_0 = new UsmcFormTag();
		_jspx_th_w_form_0.setPageContext(pageContext);
		_jspx_th_w_form_0.setParent((Tag) parent);
		
		_jspx_th_w_form_0.setId("acquireUpdates_form");
		_jspx_th_w_form_0.setIncludeDynamicRefresh("true");
		_jspx_eval_w_form_0 = _jspx_th_w_form_0.doStartTag();

		if (_jspx_eval_w_form_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text9);
				if( mainPanelBox(_jspx_th_w_form_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text40);
				out.write(_AcquireUpdates.text8);
		}

		if (_jspx_th_w_form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_w_form_0.release();
			return true;
		}
		_jspx_th_w_form_0.release();

		//[END usmc:form ]
		

		return false;
	}

	/**
	* scriptCollector
	*/

	private boolean scriptCollector(JspTag parent, PageContext pageContext) throws Throwable {

	   	//[START hx:scriptCollector]
		
		JspWriter out = pageContext.getOut();

		// Wraps the form, which becomes the only component child of this collector.
		int _jspx_eval_h_scriptCollector_0 = 0;
		ScriptCollectorTag _jspx_th_h_scriptCollector_0 = new ScriptCollectorTag();
		
		_jspx_th_h_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_h_scriptCollector_0.setParent((Tag) parent);
		
		_jspx_th_h_scriptCollector_0.setId("acquireUpdates_scriptCollector");
		_jspx_eval_h_scriptCollector_0 = _jspx_th_h_scriptCollector_0.doStartTag();

		if (_jspx_eval_h_scriptCollector_0 != Tag.SKIP_BODY) {
				out.write(_AcquireUpdates.text8);
				if( form(_jspx_th_h_scriptCollector_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text48);
		}

		if (_jspx_th_h_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_scriptCollector_0.release();
			return true;
		}
		_jspx_th_h_scriptCollector_0.release();

		//[END hx:scriptCollector ]
		

		return false;
	}

	/**
	* view
	*/

	private boolean view(PageContext pageContext) throws Throwable {

		// Root of the component tree: a ViewTag with no parent that contains scriptCollector and,
		// through it, every other component.
		JspWriter out = pageContext.getOut();

		//[START f:view]
		
		int _jspx_eval_f_view_0 = 0;
		ViewTag _jspx_th_f_view_0 = new ViewTag();
		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		_jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();

		if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
			// EVAL_BODY_INCLUDE writes the body straight to the current writer; any other non-skip
			// result needs a buffered body, so a BodyContent is pushed and handed to the tag
			// before the first pass.
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
				// pushBody also makes pageContext.getOut return the new BodyContent, so the
				// helpers, which each fetch their writer from the page context, write into the
				// buffer rather than the response.
				out = pageContext.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent) out);
				_jspx_th_f_view_0.doInitBody();
			}
			// The body is written at least once and repeated for as long as doAfterBody returns
			// EVAL_BODY_AGAIN.
			do {
				out.write(_AcquireUpdates.text7);
				if( scriptCollector(_jspx_th_f_view_0, pageContext) ) return true;
				out.write(_AcquireUpdates.text2);
			} while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			// Restores the enclosing writer so later output reaches the page again; only done when
			// a body was pushed above.
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
		}

		// The end step runs whether or not the body was evaluated, and a SKIP_PAGE result is
		// passed up to _jspService as true.
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();

		//[END f:view ]
		

		return false;
	}



}
