/*
 * Answers every request with the same text/html fragment for choosing a director identity.
 * _jspService opens a page context, takes its buffered writer and writes three static character
 * arrays in a fixed order, so the response body is exactly their concatenation and nothing from
 * the request changes it. Tags and #{...} expressions in the text are written out verbatim and are
 * not evaluated by this class. A failure discards unflushed output and hands the throwable to the
 * page context, and the context is released in finally.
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

public final class _DirectorIdentityPage extends HttpJspBase
		implements JspClassInformation {

	/**
	 * No code here assigns this array, so getDependants returns null.
	 */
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
	 * Written first; because _jspText0 itself opens with two CRLF pairs, the body starts with
	 * three, six characters in all.
	 */
	private static final char _jspText[] = "\r\n".toCharArray();
	private static final char _jspText0[] = "\r\n\r\n<hx:panelBox id=\"directorIdentityPageOuterPanelBox\" styleClass=\"contentArea\"\r\n\tlayout=\"pageDirection\">\r\n\t<hx:ajaxRefreshSubmit id=\"outerPanelBoxRefreshSubmit\" />\r\n\r\n\t<usmc:messageBox id=\"directorIdentityPageMessageBox\"\r\n\t\tmessageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n\t\timmediate=\"true\" closeLinkVisible=\"true\"\r\n\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n\t"
			.toCharArray();
	/**
	 * Holds the userType radio group with items currentCredential and selectedCredentials, and a
	 * scrollable grid whose enabled expression holds only when userType equals
	 * 'selectedCredentials'; it also closes the outer panelBox opened in _jspText0.
	 */
	private static final char _jspText1[] = "\r\n\t<exfaces:selectOneRadio disabledClass=\"selectOneRadio_Disabled\"\r\n\t\tstyleClass=\"selectOneRadio\" id=\"radio1\" layout=\"pageDirection\"\r\n\t\tvalue=\"#{systemWizardDirectorIdentityPageBean.userType}\"\r\n\t\tvalueChangeListener=\"#{systemWizardDirectorIdentityPageBean.userTypeSelectionChange}\">\r\n\t\t<f:selectItem itemValue=\"currentCredential\"\r\n\t\t\titemLabel=\"#{systemWizardDirectorIdentityPageBean.useCurrentUserLabel}\" />\r\n\t\t<f:selectItem itemValue=\"selectedCredentials\"\r\n\t\t\titemLabel=\"#{msg.oneToOneWizard_DirectorIdentityUserFromTable}\" />\r\n\r\n\t</exfaces:selectOneRadio>\r\n\t<hx:behavior id=\"ajBehavior\" target=\"radio1\" event=\"onclick\"\r\n\t\tbehaviorAction=\"get;stop\"\r\n\t\ttargetAction=\"directorIdentityPageOuterPanelBox\" />\r\n\t<BR>\r\n\t<h:panelGrid id=\"SourcePanelGroup\" styleClass=\"panelGrid\" columns=\"2\"\r\n\t\twidth=\"100%\">\r\n\r\n\t\t<hx:panelBox id=\"filler\" styleClass=\"panelBox\">\r\n\t\t\t<hx:panelBox id=\"filler2\" styleClass=\"panelBox\">\r\n\t\t\t\t<hx:panelBox id=\"filler3\" styleClass=\"panelBox\">\r\n\r\n\t\t\t\t</hx:panelBox>\r\n\t\t\t</hx:panelBox>\r\n\t\t</hx:panelBox>\r\n\t\t<exfaces:scrollablePanelGrid id=\"navPanelGrid\" columns=\"1\"\r\n\t\t\tenabled=\"#{systemWizardDirectorIdentityPageBean.userType == 'selectedCredentials'}\">\r\n\t\t\t<usmc:navigatorWidget id=\"CredentialCollection\" modelID=\"USMI\"\r\n\t\t\t\tbinding=\"#{systemWizardDirectorIdentityPageBean.navigator}\" />\r\n\t\t</exfaces:scrollablePanelGrid>\r\n\t</h:panelGrid>\r\n\r\n\r\n</hx:panelBox>"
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
			// No error page, joins a session, an 8192-character buffer and autoflush, so output
			// past the buffer is sent on rather than raising an overflow.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_originalOut = out;

			out.write(_jspText);

			out.write(_jspText0);

			out.write(_jspText1);

		} catch (Throwable t) {
			// SkipPageException ends the page with what is already written; any other throwable
			// drops the unflushed buffer and goes to handlePageException, but only once a page
			// context exists.
			if (!(t instanceof SkipPageException)) {
				out = _originalOut;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Skipped only when no factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
