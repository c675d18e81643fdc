/*
 * Serves a fixed text/html summary fragment for the system wizard. _jspService sets the content
 * type, opens a page context with a session and an 8192-character autoflushing buffer, and writes
 * one static character array, so every request gets identical output. The #{...} expressions
 * inside are sent as literal text by this class. Errors other than SkipPageException clear any
 * unflushed output and are passed to the page context; the context is released in finally.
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

public final class _SummaryPage extends HttpJspBase
		implements JspClassInformation {

	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Reported by getVersionInformation; stays "unknown" because nothing reassigns it.
	 */
	private static String _classVersionID = new String("unknown");

	public String getVersionInformation() {
		return _classVersionID;
	}

	private static boolean _isDebug = false;

	public boolean isDebugClassFile() {
		return _isDebug;
	}

	/**
	 * Opens with one CRLF, then a message box and two panelBoxes; each outputText joins a msg
	 * label and a systemWizardSummaryPageBean value with one space, for example #{msg.target_Type}
	 * #{systemWizardSummaryPageBean.targetType}, first for the source credential and type, then
	 * for the target.
	 */
	private static final char _jspText[] = "\r\n<hx:panelBox id=\"summaryPageOuterPanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"Summary_messagebox\"\r\n\t\tmessageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n\t\timmediate=\"true\" closeLinkVisible=\"true\"\r\n\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n\t<hx:panelBox id=\"summaryPageSourcePanelBox\" layout=\"pageDirection\">\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.source_Credential} #{systemWizardSummaryPageBean.sourceCredential}\" />\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.source_Type} #{systemWizardSummaryPageBean.sourceType}\" />\r\n\t</hx:panelBox>\r\n\r\n\t<hx:panelBox id=\"summaryPageTargetPanelBox\" layout=\"pageDirection\">\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.target_Credential} #{systemWizardSummaryPageBean.targetCredential}\" />\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.target_Type} #{systemWizardSummaryPageBean.targetType}\" />\r\n\t</hx:panelBox>\r\n</hx:panelBox>"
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
			// Remembered so the catch block can fall back to the page's own writer.
			_originalOut = out;

			out.write(_jspText);

		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				out = _originalOut;
				// An unbuffered writer reports size 0 and is left alone; clearBuffer drops only
				// text not yet flushed, so after an autoflush the client keeps what was sent.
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
