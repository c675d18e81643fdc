/*
 * Serves a fixed fragment for the updates relationship view. Each request gets a page context from
 * the default JspFactory, writes six precomputed character arrays to the page writer in order, and
 * then releases the context. No tag handler or expression is evaluated here: the tag markup and
 * #{...} expressions inside the arrays reach the response as literal text. Failures other than a
 * skip-page signal clear any buffered output and go to the page context's error handling. The
 * finally block returns the page context whichever way the request ends.
 */
package cynovik.jsps.fragments;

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

public final class _UpdatesRelationship extends HttpJspBase implements JspClassInformation {

	/**
	 * Never assigned in this class, so getDependants returns null and the page reports no included
	 * files.
	 */
	static private String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * getVersionInformation returns this fixed text, which carries no build data.
	 */
	static private String _jspx_classVersion = new String("unknown");

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	/**
	 * Always false, so isDebugClassFile reports a non-debug class.
	 */
	private static boolean _jspx_isDebugClassFile = false;

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * The arrays are built once at class load, so each request can pass them to
	 * JspWriter.write(char[]) without converting strings again.
	 */
	private static final char[] _jsp_string1 = "\r\n".toCharArray();

	/**
	 * Opens the outer panel box. It ends in a newline plus indent that runs straight into the
	 * leading spaces of _jsp_string3, so the arrays only form correct markup when written in
	 * numeric order.
	 */
	private static final char[] _jsp_string2 = "\r\n\r\n<hx:panelBox id=\"updatesRelationshipPage_layout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\">\r\n\t<hx:ajaxRefreshSubmit id=\"updatesRelationship_ajaxRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"defaultAjaxOnComplete();\" />\r\n\t\r\n\t<hx:panelBox id=\"updatesRelationshipPage_contextArea\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\" rendered=\"#{!updatesRelationshipBean.hasTaskContext}\" >\r\n\t\t<h:outputText id=\"updatesRelationshipPage_labelText\" styleClass=\"outputText\" value=\"#{updatesRelationshipBean.description}\" />\t\t\t\r\n\t\t<hx:panelBox id=\"updatesRelationshipPage_chooserLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" cellpadding=\"0\" cellspacing=\"0\">\t\t\r\n\t\t    <h:outputLabel id=\"updatesRelationshipPage_chooserLabel\" styleClass=\"outputLabel\" for=\"updatesRelationshipPage_systemChooser\">\r\n\t\t        <h:outputText id=\"updatesRelationshipPage_chooserLabelText\" styleClass=\"outputText\" value=\"#{MRI.SYSTEMSPAGE_SUMMARY_LABEL}\"/>\r\n\t\t    </h:outputLabel>\t\t\r\n\t\t\t<usmc:simpleContextChooser \r\n\t\t\t\tid=\"updatesRelationshipPage_systemChooser\"  \t\t\t\t\t\r\n\t\t\t\tmodelID=\"USMI\"\r\n\t\t\t\thomeID=\"UpdateSystemsHomeCollection\"\r\n\t\t\t\tuserHomes=\"SystemGroupsHomeCollection\"\r\n\t\t\t\ttask=\"#{selectSystemsBean.task}\"\r\n\t\t\t\tvalue=\"#{selectSystemsBean.selection}\"\r\n\t\t\t\tallResourcesDisabled=\"true\"\r\n\t\t\t\tincludeRun=\"false\"/>\t\t\t    \t\t\t\r\n\t\t</hx:panelBox>\t\t\t\r\n\t\t\r\n\t   \t<hx:commandExButton id=\"updatesRelationship_refreshButton\" value=\"#{updatesRelationshipBean.viewLabel}\" actionListener=\"#{updatesRelationshipBean.onRefresh}\" styleClass=\"commandButton updateViewButton\">\r\n\t\t\t<hx:behavior event=\"onclick\" behaviorAction=\"get;stop\" targetAction=\"updatesRelationshipPage_layout\" />    \t\r\n\t       \t<exfaces:defaultAction id=\"updatesRelationship_defaultAction\"/>   \t\r\n\t    </hx:commandExButton>\t\r\n\t</hx:panelBox>\r\n\r\n\t<hx:panelBox id=\"updatesRelationship_headerLayout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelRowSpace\">\r\n\t    ".toCharArray();

	private static final char[] _jsp_string3 = "    \r\n\t\t<h:outputText id=\"updatesRelationshipPage_alternateDescription\" styleClass=\"outputText updateLineSpace\" value=\"#{updatesRelationshipBean.alternateDescription}\" rendered=\"#{updatesRelationshipBean.hasContext}\" />\t\t\t\r\n\r\n\t    ".toCharArray();

	private static final char[] _jsp_string4 = "    \r\n    \t<h:commandLink id=\"updateRelationship_availableLink\" styleClass=\"commandLink\" rendered=\"#{updatesRelationshipBean.availableLinkShown}\" actionListener=\"#{updatesRelationshipBean.onShowAvailableLink}\">\r\n\t    \t<h:outputText id=\"updateRelationship_availableLinkText\" styleClass=\"updateLineSpace\" value=\"#{updatesRelationshipBean.showAvailableLink}\"/>\r\n    \t</h:commandLink>\t\t\t\t\t\r\n\t</hx:panelBox>\r\n\r\n    ".toCharArray();

	private static final char[] _jsp_string5 = "\r\n    <h:commandLink id=\"updateRelationship_hiddenLink\" style=\"display:none\" value=\" \">\r\n    </h:commandLink>\r\n\r\n\t<hx:panelBox id=\"updatesRelationship_navLayout\" layout=\"pageDirection\" width=\"100%\" styleClass=\"updatePanelNoPadding\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t".toCharArray();

	/**
	 * Closes the outer panel box opened in _jsp_string2, so it must be the last array written to
	 * keep the markup balanced.
	 */
	private static final char[] _jsp_string6 = "\r\n\t\t<usmc:navigatorWidget\r\n\t\t\tid=\"updatesRelationship_navwidget\"\r\n\t\t\tmodelID=\"USMI\"\r\n\t\t\thomeID=\"UpdatesRelationshipCriteria\"\r\n\t\t\twidth=\"100%\"\r\n\t\t\tincludeAjax=\"true\"\t\t\r\n\t\t\tincludeContextChooser=\"false\"\r\n\t\t\tincludeEmptyRows=\"false\"\r\n\t\t\tincludeToolbar=\"true\"\r\n\t\t\tincludeSort=\"true\"\r\n\t\t\tincludeSearch=\"true\"\r\n\t\t\tincludeMapView=\"false\"\r\n\t\t\tincludeFilter=\"true\"\r\n\t\t\tincludeFooter=\"full\"\r\n\t\t\tincludePropertiesView=\"true\"\r\n\t\t\tincludeNavigationalHistory=\"true\"\t\t\t\r\n\t\t\thyperlinkNavigationalHistory=\"false\"\r\n\t\t\tnavigationPolicy=\"launch\"\t\t\r\n\t\t\trendered=\"#{updatesRelationshipBean.hasContext}\"\r\n\t\t/>\t\t\r\n\t</hx:panelBox>\r\n    <h:outputText id=\"updatesRelationship_inProgressMessage\" styleClass=\"outputText\" value=\"#{updatesRelationshipBean.inProgressMessage}\"/>\r\n\r\n</hx:panelBox>\t        ".toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * The container calls this once per request for this page; all state lives in locals, so
	 * concurrent requests share only the static arrays.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context and writer exist, so it applies before any output; no
			// charset is named here.
			response.setContentType("text/html");
			// Arguments follow the JspFactory contract: no error page URL, a session is required,
			// an 8192-character buffer, and auto-flush on, so output larger than the buffer is
			// flushed instead of raising an overflow.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			// The catch block reads this copy to find the writer whose buffer it clears.
			_jspx_out = out;

			// The six arrays, concatenated, form the whole response body.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
			out.write(_jsp_string4);
			out.write(_jsp_string5);
			out.write(_jsp_string6);
		} catch (Throwable t) {
			// A SkipPageException means rendering was stopped on purpose, so it is not handled as
			// an error and the buffer is left alone.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Clearing discards unflushed partial markup before the error is handled; with
				// buffer size 0 there is nothing to clear. If getPageContext itself failed,
				// neither step runs and the throwable goes no further.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// The runtime's own skip subtype only prints its stack trace when tracing is
				// enabled.
				if (t instanceof WsSkipPageException) {
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
				}
			}
		} finally {
			// Runs on success, error and skip alike; the null check covers a failure in
			// getDefaultFactory before any context was allocated.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
