/*
 * Writes the discovery wizard's button bar: one newline and then a fixed block of text containing
 * back, next, finish and cancel button markup. That markup refers to the wizard state machine and
 * the "msg" bundle and is written exactly as it stands. The page context is created with a
 * session, and errors other than a page skip go to the page context's error handling.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.SkipPageException;

@SuppressWarnings("all")
public final class _DiscoveryWizardButtons extends com.ibm.ws.jsp.runtime.HttpJspBase implements
		com.ibm.ws.jsp.runtime.JspClassInformation {

	private static String[] dependants;

	@Override
	public String[] getDependants() {
		return _DiscoveryWizardButtons.dependants;
	}

	private static java.lang.String classVersion = new String(
			"unknown");
	private static boolean debugClassFile = false;

	@Override
	public java.lang.String getVersionInformation() {
		return classVersion;
	}

	@Override
	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	private static final char[] text1 = "\r\n"
			.toCharArray();

	/**
	 * Written verbatim in one call; the h: elements and #{...} expressions inside are sent as
	 * plain characters by this class.
	 */
	private static final char[] text2 = "\r\n<h:panelGrid id=\"groupEditorWizardButtons_wizardButtons\" columns=\"1\"\r\n\tstyleClass=\"buttonBar\" rendered=\"#{exdiscoverywizardbean.showMainButtons}\">\r\n\t<h:panelGroup id=\"groupEditorWizardButtons_wizardButtonSpan\">\r\n\t\t<h:commandButton id=\"groupEditorWizardButtons_backButton\"\r\n\t\t\tvalue=\"#{msg.BUTTON_BACK}\"\r\n\t\t\taction=\"#{discoveryWizardStateMachine.backAction}\"\r\n\t\t\tdisabled=\"#{discoveryWizardStateMachine.backDisabled}\" />\r\n\t\t<h:commandButton id=\"groupEditorWizardButtons_nextButton\"\r\n\t\t\tvalue=\"#{msg.BUTTON_NEXT}\"\r\n\t\t\taction=\"#{discoveryWizardStateMachine.nextAction}\"\r\n\t\t\tdisabled=\"#{discoveryWizardStateMachine.nextDisabled}\" />\r\n\t\t<h:commandButton id=\"groupEditorWizardButtons_finishButton\"\r\n\t\t\tvalue=\"#{msg.BUTTON_FINISH}\"\r\n\t\t\taction=\"#{discoveryWizardStateMachine.finishAction}\"\r\n\t\t\tdisabled=\"#{discoveryWizardStateMachine.finishDisabled}\" />\r\n\t\t<h:commandButton id=\"groupEditorWizardButtons_CancelButton\"\r\n\t\t\tvalue=\"#{msg.BUTTON_CANCEL}\"\r\n\t\t\taction=\"#{discoveryWizardStateMachine.cancelAction}\"\r\n\t\t\timmediate=\"true\" />\r\n\t</h:panelGroup>\r\n</h:panelGrid>\r\n"
			.toCharArray();

	private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

	@Override
	public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws java.io.IOException,
					ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter out = null;
		final Object theException = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory
					.getDefaultFactory();
			// No charset is named here, unlike the header and selection pages.
			response.setContentType("text/html");
			// needsSession is true here, so the page context is created with a session.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			final javax.servlet.ServletContext _jspx_page_context = pageContext
					.getServletContext();
			final javax.servlet.ServletConfig _jspx_page_config = pageContext
					.getServletConfig();
			final javax.servlet.http.HttpSession _jspx_page_session = pageContext
					.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(text1);

			out.write(text2);
		} catch (final Throwable e1) {
			// Non-skip failures clear any buffered output and go to handlePageException; a
			// SkipPageException just ends the page, with a trace only for the WebSphere subtype
			// when tracing is on.
			if (!(e1 instanceof SkipPageException)) {
				out = _jspx_out;
				if ((out != null) && (out.getBufferSize() != 0)) {
					out.clearBuffer();
				}
				if (pageContext != null) {
					pageContext.handlePageException(e1);
				}

			} else if (e1 instanceof WsSkipPageException) {
				((WsSkipPageException) e1).printStackTraceIfTraceEnabled();

			}
		} finally {
			// Runs on every path, including after a failure, so the page context goes back to the
			// factory.
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(pageContext);
			}
		}
	}
}
