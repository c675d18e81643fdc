/*
 * Writes two blocks of line breaks, then a single panel-box element whose binding attribute points
 * at criteriaChooserBean.chooserPage. This page supplies no child markup, so anything inside that
 * panel is tied to the bean property. The page joins a session and writes through an
 * 8192-character buffer. Any throwable other than a skip request clears the buffer and goes to the
 * page context's error handling, and the context is released in finally.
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
public final class _CriteriaChooser extends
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
	private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();
	private static final char _jsp_string3[] = "\r\n<hx:panelBox binding=\"#{criteriaChooserBean.chooserPage}\" />\r\n"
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
			// needsSession is true, so a session is created if the request does not already carry
			// one.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jsp_string1);
			out.write(_jsp_string2);
			// This is the only non-blank content. The element is self-closing, so no closing tag
			// follows.
			out.write(_jsp_string3);
		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// A skip request is not treated as an error: the output is left as written and
				// only the container's subtype prints a trace.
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
