/*
 * Sends rows of an export kept in the session as a downloadable document. It reads the filename,
 * fileType and exportId request parameters and sets the download and content headers. It then
 * takes the Vector stored under "collectionData" plus exportId, removes it from the session and
 * prints each element as a line. Without an exportId or stored data, only line breaks are written.
 */
package cynovik.com.ibm.usmi.console.core.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class _NavigatorWidgetExport extends HttpJspBase implements JspClassInformation {

	private static String[] dependants;
	public String[] getDependants() {
		return dependants;
	}
	private static String classVersion = new String("unknown");
	private static boolean debugClassFile = false;
	public String getVersionInformation() {
		return classVersion;
	}
	public boolean isDebugClassFile() {
		return debugClassFile;
	}
	private static final char [] CRLF  = "\r\n".toCharArray();
	private static final char [] CRLF2  = "\r\n\r\n".toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap_0= null;
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory factory = null;
		PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
		HttpSession session = null;
		Object page = this;
		JspWriter out = null;
		Object _jspx_out = null;

		try {
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=UTF-8");
			pageContext = factory.getPageContext(this, request, response,
					 null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(CRLF);
out.write(CRLF2);


String filename = request.getParameter("filename");
// keep line breaks out of the response header
if (filename != null)
	filename = filename.replaceAll("[\r\n]", "");
// An absent filename yields the header "inline; filename=null".
response.setHeader("Content-Disposition", "inline; filename=" + filename);
String fileType = request.getParameter("fileType");
// A missing or empty fileType falls back to CSV, giving "text/csv; charset=UTF-8".
if (fileType == null || fileType.isEmpty())
	fileType = "text/csv";
response.setContentType(fileType + "; charset=UTF-8");
// exported data is shown as a document only, never run as script or sniffed as another type
response.setHeader("X-Content-Type-Options", "nosniff");
response.setHeader("Content-Security-Policy", "sandbox; default-src 'none'");

String exportId = request.getParameter("exportId");
if (exportId != null) {
	// For exportId 7 the key is "collectionData7"; removing it right away means a second request
	// with the same id finds null and writes no rows.
	Vector exportData = (Vector)session.getAttribute("collectionData" + exportId);
	session.removeAttribute("collectionData" + exportId);
	
	if (exportData != null) {
		// Clearing drops the line breaks buffered so far, so the document starts with the byte
		// order mark or its first row.
		out.clear();

		/**
		 * Write the byte order mark first, but only for CSV output.
		 */
		if (fileType.equals("text/csv"))
			out.print('\uFEFF');

		for (int i = 0; i < exportData.size(); i++) {
			// Each element is cast to String and ends with the writer's line separator.
			out.println((String)exportData.get(i));
		}
	}
}

			// Two more line breaks follow the last row.
			out.write(CRLF2);
		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)){
				out = (JspWriter) _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else if (t instanceof WsSkipPageException) {
				((WsSkipPageException)t).printStackTraceIfTraceEnabled();
			}
		} finally {
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
