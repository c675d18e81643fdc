/*
 * Writes fixed markup for a system-selection panel. The panel holds a context chooser bound to
 * complianceSystemSelectionBean's task and selection, plus OK and Cancel buttons wired to that
 * bean's onOK and onCancel listeners, with labels taken from MRI bundle keys. _jspService does all
 * the work. The markup is written verbatim, so nothing in this class evaluates the #{...}
 * expressions.
 */
package cynovik.jsps;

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
public final class _SystemChooser extends com.ibm.ws.jsp.runtime.HttpJspBase
		implements com.ibm.ws.jsp.runtime.JspClassInformation {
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
	private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();
	/**
	 * This string opens the outer panel box, and its closing tag appears only at the end of
	 * _jsp_string4. Both strings must therefore be written, in this order, for the output to stay
	 * balanced.
	 */
	private static final char _jsp_string3[] = "\r\n<hx:panelBox layout=\"pageDirection\" width=\"100%\">\r\n\r\n\t<usmc:contextChooser \r\n\t\tid=\"systemChooserPage_systemChooser\"\r\n\t\tmodelID=\"USMI\"\r\n\t\ttask=\"#{complianceSystemSelectionBean.task}\"\r\n\t\tvalue=\"#{complianceSystemSelectionBean.selection}\" \r\n\t/>\r\n\t\t\t\r\n\t"
			.toCharArray();
	private static final char _jsp_string4[] = "\r\n    <hx:panelBox id=\"complianceIssues_pageButtonBox\" layout=\"lineDirection\">\r\n        <hx:commandExButton id=\"systemChooserPage_okButton\" value=\"#{MRI.BUTTON_OK}\" styleClass=\"commandButton\" actionListener=\"#{complianceSystemSelectionBean.onOK}\" />\r\n        <hx:commandExButton id=\"systemChooserPage_cancelButton\" value=\"#{MRI.BUTTON_CANCEL}\" styleClass=\"commandButton\" actionListener=\"#{complianceSystemSelectionBean.onCancel}\" />\r\n    </hx:panelBox>\r\n\t\t\r\n\t\t\t\t\t\t\r\n</hx:panelBox>"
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
			// No charset is named here, unlike the header page, so the container's default
			// character encoding applies to the written text.
			response.setContentType("text/html");
			// The fifth argument is true, so a session is joined or created and then fetched into
			// session below. The buffer is 8192 characters with auto-flush on.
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
		} catch (Throwable t) {
			// Errors other than a skip request clear any buffered output and go to the page
			// context's error handling. Skip requests end the page quietly, printing a trace only
			// for the container's subtype.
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
			// The page context is released only if the factory was obtained, whichever way the try
			// block ended.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
