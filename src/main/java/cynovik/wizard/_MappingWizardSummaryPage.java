/*
 * Serves the mapping wizard's summary page by writing one fixed block of markup to an HTML
 * response. _jspService sets up a page context that requests a session, writes that single run,
 * and handles failures and cleanup in the same way as the other wizard pages. The markup lists the
 * target and source credential, type and registry, each as a message label followed by a value
 * expression on mappingWizardSummaryPageBean. These expressions are sent to the client as literal
 * text, because no tag handler runs here.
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

public final class _MappingWizardSummaryPage extends HttpJspBase implements
		JspClassInformation {
	private static String[] dependants;

	public String[] getDependants() {
		return dependants;
	}

	private static String classVersion = new String("unknown");

	private static boolean isDebugClass = (false);

	public String getVersionInformation() {
		return classVersion;
	}

	public boolean isDebugClassFile() {
		return isDebugClass;
	}

	/**
	 * The whole page body in one run, from the opening of summary_panelBox to its closing tag, so
	 * one write produces the complete output.
	 */
	private static final char[] _jspx_html0 = "\r\n<hx:panelBox id=\"summary_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.target_Credential} #{mappingWizardSummaryPageBean.targetCredential}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.target_Type} #{mappingWizardSummaryPageBean.targetType}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.target_Registry} #{mappingWizardSummaryPageBean.targetRegistry}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.source_Credential} #{mappingWizardSummaryPageBean.sourceCredential} \" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.source_Type} #{mappingWizardSummaryPageBean.sourceType}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.source_Registry} #{mappingWizardSummaryPageBean.sourceRegistry} \" />    \r\n</hx:panelBox>"
			.toCharArray();
	private static ProtectedFunctionMapper functionMapper = null;

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// The arguments are no error page, a session requested (true), an 8192-character
			// buffer and auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jspx_html0);

		} catch (Throwable t) {
			// On a non-skip failure, unsent buffered output is cleared before the page context's
			// exception handling runs. A skip only logs a trace when tracing is enabled.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				if (t instanceof WsSkipPageException)
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
