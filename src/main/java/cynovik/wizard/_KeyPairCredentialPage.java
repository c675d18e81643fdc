/*
 * Serves the key-pair credential form as an HTML page. _jspService sets up a UTF-8 response and a
 * page context, writes line breaks, then hands off to the main panel method, which runs a fixed
 * sequence of JSF tag handlers. Each tag method builds one handler, binds it to the shared page
 * context and to its parent panel, runs its start and end calls, and releases it. Each tag method
 * returns true only when its handler's end call asks to skip the rest of the page, and every
 * caller returns at once on true, so that signal climbs back to _jspService and ends output. The
 * form holds a message box, two edit-mode summary lines, a note, the key-pair file field inside a
 * nested panel, a user id field and a passphrase field.
 */
package cynovik.wizard;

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

public final class _KeyPairCredentialPage extends HttpJspBase implements
		JspClassInformation {
	/**
	 * Nothing in this class assigns this array, so getDependants hands callers null.
	 */
	private static String[] dependants;

	public String[] getDependants() {
		return dependants;
	}

	/**
	 * Reported through getVersionInformation; it stays "unknown" because nothing reassigns it.
	 */
	private static String classVersion = new String("unknown");

	private static boolean isDebugClass = (false);

	public String getVersionInformation() {
		return classVersion;
	}

	public boolean isDebugClassFile() {
		return isDebugClass;
	}

	/**
	 * Text written between tag calls, made only of CR-LF line breaks and tabs. They are converted
	 * to char arrays once at class load, so each request writes them without building new strings.
	 */
	private static final char[] _jspx_html1 = "\r\n"
			.toCharArray();
	private static final char[] _jspx_html2 = "\r\n\t\r\n"
			.toCharArray();
	private static final char[] _jspx_html3 = "\r\n\t\r\n\t"
			.toCharArray();
	private static final char[] _jspx_html4 = "\r\n\t"
			.toCharArray();
	private static final char[] _jspx_html5 = "\r\n\r\n\t"
			.toCharArray();
	private static final char[] _jspx_html6 = "\r\n\r\n\t\t"
			.toCharArray();
	private static final char[] _jspx_html7 = "\r\n\t\r\n\t\r\n\t"
			.toCharArray();
	private static final char[] _jspx_html8 = "\r\n\t\t\r\n\t"
			.toCharArray();
	private static final char[] _jspx_html9 = "\r\n\r\n"
			.toCharArray();
	private static final char[] _jspx_html10 = "\r\n\r\n\r\n\r\n"
			.toCharArray();
	private static ProtectedFunctionMapper functionMapper = null;

	/**
	 * Renders one request. The page context created here is shared by every tag method below. Any
	 * Throwable from them, including the SkipPageException family, is caught here, and the context
	 * is released on every path.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type and UTF-8 charset are set before the page context creates its
			// writer, because the writer's encoding is fixed once it is obtained.
			response.setContentType("text/html; charset=UTF-8");
			// The arguments are no error page URL, no session (false), an 8192-character output
			// buffer and auto-flush on, so a full buffer is flushed instead of raising an overflow
			// error.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// A second reference that the catch block uses to reach the buffered writer.
			_jspx_out = out;

			// Seven single line breaks, then a blank-line run, precede the main panel's markup.
			out.write(_jspx_html1);
			out.write(_jspx_html1);
			out.write(_jspx_html1);
			out.write(_jspx_html1);
			out.write(_jspx_html1);
			out.write(_jspx_html1);
			out.write(_jspx_html1);
			out.write(_jspx_html2);
			// True means a tag's end call returned SKIP_PAGE somewhere in the tree. Returning here
			// skips the trailing text, and the finally block still releases the context.
			if (_jspx_meth_hx_panelBox_0(pageContext))
				return;
			out.write(_jspx_html10);
			
		} catch (Throwable t) {
			// SkipPageException marks a deliberate stop. Only other throwables are treated as
			// errors.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Discards whatever has been buffered but not yet sent, so a partly rendered form
				// does not precede the error handling. This is done only when the writer has a
				// buffer, since a size of 0 means there is nothing to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// The context is null if the failure happened before getPageContext returned. In
				// that case the throwable is dropped here rather than passed on.
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
			else {
			  // A deliberate skip is not an error, so the most that happens is a stack trace when
			  // tracing is on.
			  if (t instanceof WsSkipPageException) ((WsSkipPageException)t).printStackTraceIfTraceEnabled();			  
		   }
		} finally {
			// Returns the context to the factory for reuse. The guard covers a failure before the
			// factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Adds the message box at the top of the main panel. The parent argument is the main panel
	 * handler, cast to Tag so the handler can find its enclosing component. Returns true only if
	 * the end call asks to skip the page.
	 */
	private boolean _jspx_meth_usmc_messageBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		
		// usmc:messageBox
		com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
		// The page context must be set before the parent and the attributes, since the handler
		// reads through it during its start and end calls.
		_jspx_th_usmc_messageBox_0.setPageContext(_jspx_page_context);
		_jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_usmc_messageBox_0.setId("rsa_messagebox");
		// Attribute values are passed as literal strings. The "#{...}" expressions inside them are
		// left for the JSF tag to bind, not evaluated here.
		_jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
		// Immediate "true" lets the box's events run in an early request phase, ahead of
		// validation of the required fields below.
		_jspx_th_usmc_messageBox_0.setImmediate("true");
		_jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
		// The help, close and response actions are bound to three methods of the same
		// messageBoxBean that supplies the message collection.
		_jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
		_jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
		_jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
		_jspx_th_usmc_messageBox_0.doStartTag();
		// SKIP_PAGE is the only end-call result that stops the page. The handler is released
		// before returning so it is not left holding the page context.
		if (_jspx_th_usmc_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_messageBox_0.release();
			return true;
		}
		// On the normal path the handler is also released before returning false, so the caller
		// continues.
		_jspx_th_usmc_messageBox_0.release();
		return false;
	}

	/**
	 * Shows the endpoint line. The rendered expression hides it unless the bean's editMode is
	 * true, and the value joins a message label and the bean's endpointName in one expression
	 * string.
	 */
	private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
	
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_h_outputText_0.setId("endpointName");
		_jspx_th_h_outputText_0.setStyleClass("outputText");
		_jspx_th_h_outputText_0.setRendered("#{KeyPairCredentialPageBean.editMode}");
		_jspx_th_h_outputText_0.setValue("#{msg.endpoint} #{KeyPairCredentialPageBean.endpointName}");
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Shows the SAP type line, with the same editMode condition and the same label-plus-value
	 * pattern as the endpoint line.
	 */
	private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_h_outputText_1.setId("sapType");
		_jspx_th_h_outputText_1.setStyleClass("outputText");
		_jspx_th_h_outputText_1.setRendered("#{KeyPairCredentialPageBean.editMode}");
		_jspx_th_h_outputText_1.setValue("#{msg.sapType} #{KeyPairCredentialPageBean.sapType}");
		_jspx_th_h_outputText_1.doStartTag();
		if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * The file note sets no rendered expression, so unlike the two lines above it appears in both
	 * edit and create modes.
	 */
	private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_h_outputText_2.setId("fileNote");
		_jspx_th_h_outputText_2.setStyleClass("outputText");
		_jspx_th_h_outputText_2.setValue("#{msg.keyPairFileNote}");
		_jspx_th_h_outputText_2.doStartTag();
		if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_2.release();
			return true;
		}
		_jspx_th_h_outputText_2.release();
		return false;
	}

	/**
	 * Labels the key-pair file field. Its "for" value must stay equal to the input id
	 * "keyPairFile" set in _jspx_meth_h_inputText_0, or the label loses its link to that field.
	 */
	private boolean _jspx_meth_usmc_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_0.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
		_jspx_th_usmc_outputLabel_0.setId("rsaTextKeyPairFileName");
		_jspx_th_usmc_outputLabel_0.setFor("keyPairFile");
		_jspx_th_usmc_outputLabel_0.setValue("#{msg.prompt_rsaKeyPairFile}");
		_jspx_th_usmc_outputLabel_0.doStartTag();
		if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_0.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_0.release();
		return false;
	}

	/**
	 * Binds the required key-pair file text field to KeyPairCredentialPageBean.keyPairFile.
	 * Because required is "true", an empty submission fails validation for this field.
	 */
	private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
		_jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
		_jspx_th_h_inputText_0.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_0.setRequired("true");
		_jspx_th_h_inputText_0.setId("keyPairFile");
		_jspx_th_h_inputText_0.setValue("#{KeyPairCredentialPageBean.keyPairFile}");
		_jspx_th_h_inputText_0.doStartTag();
		if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_0.release();
			return true;
		}
		_jspx_th_h_inputText_0.release();
		return false;
	}

	/**
	 * Builds the nested panel that stacks the file label over the file input (pageDirection, full
	 * width). Both children get this inner panel as their parent, not the main panel passed in.
	 */
	private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		JspWriter out = pageContext.getOut();
		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_hx_panelBox_1.setId("KeyPairFilePanelBox");
		_jspx_th_hx_panelBox_1.setLayout("pageDirection");
		_jspx_th_hx_panelBox_1.setWidth("100%");
		int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
		// The body, meaning the label, the input and the whitespace between them, is written only
		// when the start call does not return SKIP_BODY. The end call runs either way.
		if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jspx_html4);
			if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_1, pageContext))
				return true;
			out.write(_jspx_html6);
			if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_1, pageContext))
				return true;
			out.write(_jspx_html4);
		}
		if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_1.release();
			return true;
		}
		_jspx_th_hx_panelBox_1.release();
		return false;
	}

	/**
	 * Labels the user id field. Its "for" value "userIdField" matches the id set in
	 * _jspx_meth_h_inputText_1.
	 */
	private boolean _jspx_meth_usmc_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_1.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_usmc_outputLabel_1.setId("userIdFieldLabel");
		_jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
		_jspx_th_usmc_outputLabel_1.setFor("userIdField");
		_jspx_th_usmc_outputLabel_1.setValue("#{msg.user_Id}");
		_jspx_th_usmc_outputLabel_1.doStartTag();
		if (_jspx_th_usmc_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_1.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_1.release();
		return false;
	}

	/**
	 * Binds the required user id field to the bean's userPrincipal. Maxlength 128 limits what the
	 * browser accepts, while size 40 only sets the visible width.
	 */
	private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
		_jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
		_jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_h_inputText_1.setId("userIdField");
		_jspx_th_h_inputText_1.setValue("#{KeyPairCredentialPageBean.userPrincipal}");
		_jspx_th_h_inputText_1.setMaxlength("128");
		_jspx_th_h_inputText_1.setSize("40");
		_jspx_th_h_inputText_1.setStyleClass("inputText_Required");
		_jspx_th_h_inputText_1.setRequired("true");
		_jspx_th_h_inputText_1.doStartTag();
		if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_1.release();
			return true;
		}
		_jspx_th_h_inputText_1.release();
		return false;
	}

	/**
	 * Labels the passphrase field. Its "for" value must stay equal to the secret input's id
	 * "rsaTextKeyPairPasswordNameInput".
	 */
	private boolean _jspx_meth_usmc_outputLabel_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
		_jspx_th_usmc_outputLabel_2.setPageContext(_jspx_page_context);
		_jspx_th_usmc_outputLabel_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
		_jspx_th_usmc_outputLabel_2.setId("rsaTextKeyPairPasswordName");
		_jspx_th_usmc_outputLabel_2.setValue("#{msg.passpharse}");
		_jspx_th_usmc_outputLabel_2.setFor("rsaTextKeyPairPasswordNameInput");
		_jspx_th_usmc_outputLabel_2.doStartTag();
		if (_jspx_th_usmc_outputLabel_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_2.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_2.release();
		return false;
	}

	/**
	 * Binds the passphrase to the bean's keyPairPassword through a masked input limited to 30
	 * characters. It shares the required-field style class, but required is "false", so an empty
	 * passphrase passes validation.
	 */
	private boolean _jspx_meth_h_inputSecret_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_panelBox_0, javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		pageContext.getOut();
		
		// h:inputSecret
		com.sun.faces.taglib.html_basic.InputSecretTag _jspx_th_h_inputSecret_0 = new com.sun.faces.taglib.html_basic.InputSecretTag();
		_jspx_th_h_inputSecret_0.setPageContext(_jspx_page_context);
		_jspx_th_h_inputSecret_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_panelBox_0);
		_jspx_th_h_inputSecret_0.setStyleClass("inputText_Required");
		_jspx_th_h_inputSecret_0.setRequired("false");
		_jspx_th_h_inputSecret_0.setId("rsaTextKeyPairPasswordNameInput");
		_jspx_th_h_inputSecret_0.setSize("40");
		_jspx_th_h_inputSecret_0.setMaxlength("30");
		_jspx_th_h_inputSecret_0.setValue("#{KeyPairCredentialPageBean.keyPairPassword}");
		_jspx_th_h_inputSecret_0.doStartTag();
		if (_jspx_th_h_inputSecret_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_inputSecret_0.release();
			return true;
		}
		_jspx_th_h_inputSecret_0.release();
		return false;
	}

	/**
	 * Builds the top-level panel and runs its children in display order: message box, endpoint,
	 * SAP type, note, file panel, user id label and input, passphrase label and input. Each
	 * child's true result is returned at once, so nothing after a skipping tag is written.
	 */
	private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		PageContext _jspx_page_context = pageContext;
		JspWriter out = pageContext.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
		// A null parent marks this panel as the outermost tag on the page.
		_jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) null);
		_jspx_th_hx_panelBox_0.setId("RSACredentialMainPanelBox");
		_jspx_th_hx_panelBox_0.setLayout("pageDirection");
		_jspx_th_hx_panelBox_0.setWidth("100%");
		int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
		// The children and the whitespace runs between them are produced only when the start call
		// allows a body. A SKIP_BODY result leaves an empty panel.
		if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jspx_html3);
			if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html3);
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html4);
			if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html3);
			if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html5);
			if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html3);
			if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html3);
			if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html7);
			if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html8);
			if (_jspx_meth_h_inputSecret_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jspx_html9);
		}
		// As in every tag method, only SKIP_PAGE from the end call turns into a true result for
		// _jspService.
		if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	}
}
