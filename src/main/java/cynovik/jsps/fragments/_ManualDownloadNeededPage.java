/*
 * Writes a manual-download panel with four parts: a message box bound to messageBoxBean, a label
 * or download-before-resuming notice chosen by manualDownloadNeededBean.all3rdParty, a download
 * button, and a resume-or-skip radio choice. _jspService writes the six constants in a fixed order
 * after joining a session with an 8192-character buffer. The outer panel box opened in
 * _jsp_string2 is closed only in _jsp_string6. Reordering or dropping any of the writes would
 * therefore leave the markup unbalanced.
 */
package cynovik.jsps.fragments;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/* JSP */
public final class _ManualDownloadNeededPage extends
		com.ibm.ws.jsp.runtime.HttpJspBase implements
		com.ibm.ws.jsp.runtime.JspClassInformation {
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	private static final char _jsp_string1[] = "\r\n".toCharArray();
	/**
	 * The message box takes its messages from messageBoxBean.messages. Its help, close and
	 * response events go to handleHelp, handleClose and handleResponse on that same bean.
	 */
	private static final char _jsp_string2[] = "\r\n\r\n<hx:panelBox id=\"manualDownloadPage_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\t\r\n    <usmc:messageBox id=\"manualDownloadPage_messagebox\"\r\n        messageCollection=\"#{messageBoxBean.messages}\"\r\n        styleClass=\"taskInfo\"\r\n        immediate=\"true\"\r\n        closeLinkVisible=\"true\"\r\n        helpListener=\"#{messageBoxBean.handleHelp}\"\r\n        closeListener=\"#{messageBoxBean.handleClose}\"\r\n        responseListener=\"#{messageBoxBean.handleResponse}\"\r\n    />\r\n\t\r\n\t"
			.toCharArray();
	/**
	 * This panel is rendered only when all3rdParty is false, and _jsp_string4 uses the negated
	 * condition. So exactly one of the two text panels shows for a given bean value. For example,
	 * all3rdParty true shows the download-before-resuming text and hides both this label and the
	 * radio group in _jsp_string6.
	 */
	private static final char _jsp_string3[] = "\r\n\t<hx:panelBox id=\"manualDownloadPage_labelLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" rendered=\"#{!manualDownloadNeededBean.all3rdParty}\">\r\n\t\t<h:outputText id=\"manualDownloadPage_labelText\" styleClass=\"outputText\" value=\"#{manualDownloadNeededBean.label}\" />\r\n\t</hx:panelBox>\t\r\n\t"
			.toCharArray();
	private static final char _jsp_string4[] = "\r\n\t<hx:panelBox id=\"manualDownloadPage_downloadBeforeResumingLayout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\"  rendered=\"#{manualDownloadNeededBean.all3rdParty}\">\r\n\t\t<h:outputText id=\"manualDownloadPage_downloadBeforeResumingText\" styleClass=\"outputText\" value=\"#{manualDownloadNeededBean.downloadBeforeResumingLabel}\" />\r\n\t</hx:panelBox>\r\n\r\n        "
			.toCharArray();
	/**
	 * The download button has no rendered condition, so it appears in both cases and calls
	 * manualDownloadNeededBean.onDownload.
	 */
	private static final char _jsp_string5[] = "\r\n    <hx:commandExButton id=\"manualDownloadPage_downloadButton\" value=\"#{MRI.BUTTON_DOWNLOAD}\" styleClass=\"commandButton\" actionListener=\"#{manualDownloadNeededBean.onDownload}\" />\r\n\r\n\t"
			.toCharArray();
	/**
	 * The radio group binds the submitted choice to continueType. Its two items take their values
	 * from resumeKey and skipKey, so a submitted choice is one of those two keys. Like the label
	 * in _jsp_string3, the group is shown only when all3rdParty is false.
	 */
	private static final char _jsp_string6[] = "\r\n\t<hx:panelBox id=\"manualDownloadPage_selectContinueTypeLayout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\"  rendered=\"#{!manualDownloadNeededBean.all3rdParty}\">\r\n\t    <h:outputLabel id=\"manualDownloadPage_selectContinueTypeLabel\" \r\n\t    \tstyleClass=\"outputLabel\" \r\n\t   \t\tfor=\"manualDownloadPage_selectContinueType\">\r\n\t\t\t<h:outputText id=\"manualDownloadPage_selectContinueTypeText\" styleClass=\"outputText\" value=\"#{manualDownloadNeededBean.optionLabel}\" />\r\n\t\t</h:outputLabel>\r\n\t\t<exfaces:selectOneRadio id=\"manualDownloadPage_selectContinueType\" \r\n\t\t\tvalue=\"#{manualDownloadNeededBean.continueType}\" \r\n\t\t\tlayout=\"pageDirection\">\r\n\t\t\t<f:selectItem id=\"manualDownloadPage_selectContinueType_resume\" \r\n\t\t\t\titemLabel=\"#{manualDownloadNeededBean.optionResume}\" \r\n\t\t\t\titemValue=\"#{manualDownloadNeededBean.resumeKey}\"/>\r\n\t\t\t<f:selectItem \r\n\t\t\t\tid=\"manualDownloadPage_selectContinueType_skip\" \r\n\t\t\t\titemLabel=\"#{manualDownloadNeededBean.optionSkip}\" \r\n\t\t\t\titemValue=\"#{manualDownloadNeededBean.skipKey}\"/>\r\n\t\t</exfaces:selectOneRadio>\r\n\t</hx:panelBox>\t\r\n\r\n\t\r\n</hx:panelBox>\r\n"
			.toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
			out.write(_jsp_string4);
			out.write(_jsp_string5);
			out.write(_jsp_string6);
		} catch (Throwable t) {
			// Errors other than a skip request discard any unflushed output before the page
			// context's error handling runs. Markup already flushed by auto-flush stays sent.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
					((com.ibm.ws.jsp.runtime.WsSkipPageException) t)
							.printStackTraceIfTraceEnabled();
			}
		} finally {
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
