/*
 * Renders the system identity form as a fixed text/html fragment: a user id field and two password
 * fields, all required. _jspService obtains a page context and its writer from the default
 * JspFactory, then writes two static arrays back to back, so the body is a CRLF followed by the
 * form markup. The markup, including its #{...} bindings to systemWizardSystemIdentityPageBean,
 * leaves this class unevaluated. Any failure apart from SkipPageException clears the unflushed
 * buffer and goes to the page context, which finally returns to the factory.
 */
package cynovik.wizard.system;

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

public final class _SystemIdentityPage extends HttpJspBase
		implements JspClassInformation {

	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _classVersionID = new String("unknown");

	public String getVersionInformation() {
		return _classVersionID;
	}

	private static boolean _isDebug = false;

	public boolean isDebugClassFile() {
		return _isDebug;
	}

	/**
	 * Leading line break; together with the CRLF that opens _jspText0 the body begins with two.
	 */
	private static final char _jspText[] = "\r\n".toCharArray();
	/**
	 * Each field caps input at maxlength 128 with size 40; the two inputSecret fields set
	 * redisplay="true" and bind passwordEntry and confirmPasswordEntry, and all three fields set
	 * required="true".
	 */
	private static final char _jspText0[] = "\r\n<hx:panelBox id=\"systemIdentity_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"systemIdentity_messagebox\"\r\n\t\tmessageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n\t\timmediate=\"true\" closeLinkVisible=\"true\"\r\n\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n\t<hx:panelBox id=\"userPassDetailsPanelBox\" layout=\"pageDirection\"\r\n\t\twidth=\"100%\">\r\n\r\n\t\t<h:panelGroup styleClass=\"panelGroup\" id=\"dynamicPanel\">\r\n\r\n\t\t\t<hx:panelBox id=\"userPassCredentialUserInfoBox\"\r\n\t\t\t\tlayout=\"pageDirection\" width=\"100%\">\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"userIdFieldLabel\" styleClass=\"outputLabel\"\r\n\t\t\t\t\tfor=\"userIdField\" value=\"#{msg.user_Id}\" />\r\n\r\n\t\t\t\t<h:inputText id=\"userIdField\" styleClass=\"inputText\"\r\n\t\t\t\t\tvalue=\"#{systemWizardSystemIdentityPageBean.userIDEntry}\"\r\n\t\t\t\t\tmaxlength=\"128\" size=\"40\" styleClass=\"inputText_Required\"\r\n\t\t\t\t\trequired=\"true\">\r\n\t\t\t\t\t<exfaces:autoFocus id=\"nameField_AutoFocus\" />\r\n\t\t\t\t</h:inputText>\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"passwordLabel\" styleClass=\"outputLabel\"\r\n\t\t\t\t\tfor=\"passwordField\" value=\"#{msg.password}\" />\r\n\r\n\t\t\t\t<h:inputSecret id=\"passwordField\" styleClass=\"inputText\"\r\n\t\t\t\t\tredisplay=\"true\"\r\n\t\t\t\t\tvalue=\"#{systemWizardSystemIdentityPageBean.passwordEntry}\"\r\n\t\t\t\t\tmaxlength=\"128\" size=\"40\" required=\"true\" />\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"verifyPasswordFieldLabel\"\r\n\t\t\t\t\tstyleClass=\"outputLabel\" for=\"verifyPasswordField\"\r\n\t\t\t\t\tvalue=\"#{msg.verify_Password}\" />\r\n\t\t\t\t<h:inputSecret id=\"verifyPasswordField\" styleClass=\"inputText\"\r\n\t\t\t\t\tredisplay=\"true\"\r\n\t\t\t\t\tvalue=\"#{systemWizardSystemIdentityPageBean.confirmPasswordEntry}\"\r\n\t\t\t\t\tmaxlength=\"128\" size=\"40\" required=\"true\" />\r\n\t\t\t</hx:panelBox>\r\n\t\t</h:panelGroup>\r\n\t</hx:panelBox>\r\n</hx:panelBox>"
			.toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = null;
		JspWriter _originalOut = null;
		JspWriter out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// needsSession true ties the page to an HTTP session; 8192 is the buffer size in
			// characters and the last true enables autoflush.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_originalOut = out;

			out.write(_jspText);

			out.write(_jspText0);

		} catch (Throwable t) {
			// SkipPageException and its subclasses end the page without error handling; a
			// WsSkipPageException also prints its trace when tracing is enabled.
			if (!(t instanceof SkipPageException)) {
				out = _originalOut;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// Passes the throwable to the JSP runtime's page-level handling; the null check
				// covers failures before getPageContext returned.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on every exit path so the context goes back to the factory; skipped when
			// getDefaultFactory produced nothing.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
