/*
 * Sends the wizard's welcome fragment as text/html: a welcome text bound to
 * systemWizardWelcomePageBean and a checkbox for showing it next time. _jspService writes three
 * static arrays in order through the page context's writer, so the output is constant per request
 * and its #{...} expressions are not evaluated here. Errors other than SkipPageException clear
 * unflushed output and go to the page context, released in finally.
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

public final class _WelcomePage extends HttpJspBase
		implements JspClassInformation {

	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _classVersionID = new String("unknown");

	public String getVersionInformation() {
		return _classVersionID;
	}

	/**
	 * Fixed at false, so isDebugClassFile reports false.
	 */
	private static boolean _isDebug = false;

	public boolean isDebugClassFile() {
		return _isDebug;
	}

	private static final char _jspText[] = "\r\n".toCharArray();
	/**
	 * Ends with four spaces and _jspText1 starts with one, so five spaces of indentation meet
	 * where the two writes join.
	 */
	private static final char _jspText0[] = "\r\n<hx:panelBox id=\"welcomePageOuterPanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    "
			.toCharArray();
	/**
	 * Closes the welcomePageOuterPanelBox opened in _jspText0, so it must follow that write; the
	 * checkbox has accesskey s and tabindex 1.
	 */
	private static final char _jspText1[] = " \r\n    <h:outputText id=\"welcomeText\" value=\"#{systemWizardWelcomePageBean.systemWizardWelcomeText}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n         <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{systemWizardWelcomePageBean.showWelcomeNextTime}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.welcome_Show_Welcome}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>\r\n</hx:panelBox>"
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
			if (!(t instanceof SkipPageException)) {
				// Resets to the page's writer and clears only a buffered one; text already
				// autoflushed past 8192 characters stays with the client.
				out = _originalOut;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
