/*
 * Serves each request by writing five fixed blocks of text, in order, through the page's
 * JspWriter; together they form the summary panel of the getting-started wizard. The page context
 * comes from the default JspFactory and is released in the finally block whether or not rendering
 * fails. The markup, including its tag names and #{...} expressions, is emitted as literal text,
 * and nothing in this class evaluates it. Any failure other than a skip-page signal clears the
 * buffered output and is passed to the page context's error handling.
 */
package cynovik.jsps.wizards.gettingstarted;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _GettingStartedSummaryPage extends HttpJspBase implements JspClassInformation {

	public _GettingStartedSummaryPage() {
	}

	private static String[] _jspx_dependants;

	/**
	 * Nothing in this class assigns the static array, so this returns null.
	 */
	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");

	private static boolean _jspx_isDebugClassFile = false;

	/**
	 * Reports the fixed text "unknown" held in the static field.
	 */
	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	private static final char _jsp_string1[] = "\r\n".toCharArray();

	/**
	 * Blocks 2 to 4 belong together: this one opens the outer layout panel and a selection section
	 * that is not rendered when nameDescriptionBean.hidden is true, and that section is closed
	 * only at the end of block 4.
	 */
	private static final char _jsp_string2[] = "\r\n\r\n<hx:panelBox id=\"gettingStartedSummaryPage_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\r\n\t<hx:panelBox id=\"gettingStartedSummaryPage_selectionLayout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\" rendered=\"#{!nameDescriptionBean.hidden}\">\r\n\t\t"
			.toCharArray();

	private static final char _jsp_string3[] = "\r\n\t\t<hx:panelBox id=\"gettingStartedSummaryPage_profileNameLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\">\r\n\t\t\t<h:outputLabel id=\"gettingStartedSummaryPage_profileLabel\" styleClass=\"outputLabel\" for=\"gettingStartedSummaryPage_profileName\">\r\n\t\t\t\t<h:outputText id=\"gettingStartedSummaryPage_profileLabelText\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL}\"/>\t\t\t\r\n\t\t\t</h:outputLabel>\r\n\t\t\t<h:outputText id=\"gettingStartedSummaryPage_profileName\" styleClass=\"outputText\" value=\"#{nameDescriptionBean.name}\"/>\r\n\t\t</hx:panelBox>\r\n\t\t\r\n\t\t"
			.toCharArray();

	/**
	 * Adds a navigator widget that cannot change what it shows (selection and navigation policies
	 * are none; toolbar, search and filter are off), then the criteria tree bound to
	 * gettingStartedSummaryPageBean.summaryTreeRoot. It ends by closing the selection panel opened
	 * in block 2.
	 */
	private static final char _jsp_string4[] = "\r\n\t\t<usmc:navigatorWidget \r\n\t\t\tid=\"gettingStartedSummaryPage_systemNavwidget\"\r\n\t\t\tmodelID=\"USMI\"\r\n\t\t\thomeID=\"SystemChooserSummary\"\r\n\t\t\twidth=\"100%\"\r\n\t\t\tincludeDynamicRefresh=\"false\"\r\n\t\t\tincludeToolbar=\"false\"\r\n\t\t\tincludeSearch=\"false\"\r\n\t\t\tincludeMapView=\"false\"\r\n\t\t\tincludeFilter=\"false\"\r\n\t\t\tincludeFooter=\"minimal\"\r\n\t\t\tincludeEmbeddedNumRows=\"true\"\r\n\t\t\tincludeEmptyRows=\"false\"\t\t\t\t\t\r\n\t\t\tincludePropertiesView=\"false\"\t\t\t\r\n\t\t\tincludeNavigationalHistory=\"true\"\r\n\t\t\thyperlinkNavigationalHistory=\"false\"\r\n\t\t\tnonNavigationActionsAllowed=\"false\"\t\t\t\t\t\r\n\t\t\tselectionPolicy=\"none\"\r\n\t        navigationPolicy=\"none\"\r\n\t\t/>\r\n\t\t\r\n\t\t<hx:panelBox id=\"gettingStartedSummaryPage_criteriaLayout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\t\t\t<h:outputLabel id=\"gettingStartedSummaryPage_criteriaLabel\" styleClass=\"outputLabel\" for=\"summaryTree\">\r\n\t\t\t\t<h:outputText id=\"gettingStartedSummaryPage_criteriaLabelText\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_SUMMARY_CRITERIA_LABEL}\"/>\t\t\t\r\n\t\t\t</h:outputLabel>\r\n\t\t\t<exfaces:tree id=\"summaryTree\" \r\n\t\t\t\tvalue=\"#{gettingStartedSummaryPageBean.summaryTreeRoot}\" \r\n\t\t\t\theight=\"150\" \r\n\t\t\t\twidth=\"220\" \r\n\t\t\t\tshowRoot=\"false\" \r\n\t\t\t\tselectable=\"false\" \r\n\t\t\t/>\r\n\t\t</hx:panelBox>\t\r\n\t</hx:panelBox>\t\r\n\r\n\t"
			.toCharArray();

	/**
	 * Adds the connection line, then footer text marked escape="false" so its resource value is
	 * output as markup, then the closing tag of the outer panel opened in block 2.
	 */
	private static final char _jsp_string5[] = "\r\n\t<hx:panelBox id=\"gettingStartedSummaryPage_connectionLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\">\r\n\t\t<h:outputLabel id=\"gettingStartedSummaryPage_connectionLabel\" styleClass=\"outputLabel\" for=\"gettingStartedSummaryPage_connectionName\">\r\n\t\t\t<h:outputText id=\"gettingStartedSummaryPage_connectionLabelText\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_SUMMARY_CONNECTION_LABEL}\"/>\t\t\t\r\n\t\t</h:outputLabel>\r\n\t\t<h:outputText id=\"gettingStartedSummaryPage_connectionName\" styleClass=\"outputText\" value=\"#{connectionSettingsBean.summary}\"/>\r\n\t</hx:panelBox>\r\n\r\n\t<hx:panelBox id=\"gettingStartedSummaryPage_checkForLayout\" layout=\"lineDirection\" styleClass=\"updateCheckLine updatePanelNoPadding\">\r\n\t\t<h:outputText id=\"gettingStartedSummaryPage_checkForText\" escape=\"false\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_SUMMARY_FOOTER}\"/>\t\t\t\r\n\t</hx:panelBox>\t\r\n</hx:panelBox>\r\n"
			.toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
			ServletException {
		JspFactory jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = null;
		JspWriter _jspx_out = null;

		try {
			jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// The arguments are this servlet, no error page URL, session participation, an
			// 8192-character buffer and auto-flush.
			pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// The catch block uses this saved writer to clear buffered output.
			_jspx_out = out;
			// Tags opened in one block are closed in later ones, so writing the blocks in any
			// other order would produce unbalanced markup.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
			out.write(_jsp_string4);
			out.write(_jsp_string5);
		} catch (Throwable t) {
			// A SkipPageException only asks that the rest of the page be skipped, so it is not
			// reported as an error; the WebSphere subclass prints its stack trace only when
			// tracing is enabled.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Clearing drops any half-written panel before the error is handled; a buffer size
				// of 0 means there is nothing buffered to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// If the failure happened before a page context was obtained, the throwable goes
				// no further.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				if (t instanceof WsSkipPageException) {
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
				}
			}
		} finally {
			// This runs after both success and failure, so the page context is always handed back
			// to the factory once a factory was obtained.
			if (jspxFactory != null)
				jspxFactory.releasePageContext(pageContext);
		}
	}
}
