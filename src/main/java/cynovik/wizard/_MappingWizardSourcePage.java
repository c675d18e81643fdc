/*
 * Serves the mapping wizard's source page by writing fixed markup to an HTML response, without
 * running any tag handlers. _jspService creates a page context that requests an HTTP session,
 * writes three stored character runs in order, and uses the catch and finally blocks to clear
 * buffered output on failure and release the context. The stored text contains JSF tag markup for
 * a radio choice between the current credential and credentials from a table, an ajax behaviour on
 * that choice, and a navigator panel enabled by the bean's currentSelected flag. This class sends
 * that text to the client as it stands.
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

public final class _MappingWizardSourcePage extends HttpJspBase implements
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

	private static final char[] _jspx_html0 = "\r\n"
			.toCharArray();
	/**
	 * Opens the outer panel and its ajax refresh element. The panel's closing tag is at the end of
	 * _jspx_html2, so the two runs must be written together and in this order.
	 */
	private static final char[] _jspx_html1 = "\r\n\r\n<hx:panelBox id=\"mapping_wizard_PanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<hx:ajaxRefreshSubmit id=\"sourcePageajaxRefreshRequest1\"/>\r\n\t\r\n\t"
			.toCharArray();
	private static final char[] _jspx_html2 = "\r\n\t<exfaces:selectOneRadio disabledClass=\"selectOneRadio_Disabled\"\r\n\t\tstyleClass=\"selectOneRadio\" id=\"radio1\" layout=\"pageDirection\"\r\n\t\tvalue=\"#{mappingWizardSourcePageBean.sourceType}\" valueChangeListener=\"#{mappingWizardSourcePageBean.selectionChange}\">\r\n\t\t<f:selectItem itemValue=\"currentCredential\"\r\n\t\t\titemLabel=\"#{msg.currentCredential}\" />\r\n\t\t<f:selectItem itemValue=\"selectedCredentials\"\r\n\t\t\titemLabel=\"#{msg.from_Credential_Table}\" />\r\n\t</exfaces:selectOneRadio>\r\n\t<hx:behavior id=\"ajBehavior\" target=\"radio1\" event=\"onclick\"\r\n\t\t\t\t\t\t behaviorAction=\"get;stop\" targetAction=\"mapping_wizard_PanelBox\"/>\r\n\t<BR>\r\n\t\r\n\t<h:panelGrid id=\"SourcePanelGroup\" styleClass=\"panelGrid\" columns=\"2\" width=\"100%\">\r\n\t\t\r\n\t\t<hx:panelBox id=\"filler\" styleClass=\"panelBox\">\r\n\t\t\t<hx:panelBox id=\"filler2\" styleClass=\"panelBox\">\r\n\t\t\t\t<hx:panelBox id=\"filler3\" styleClass=\"panelBox\">\t\t\t\r\n\t\t\t\t</hx:panelBox>\t\t\r\n\t\t\t</hx:panelBox>\r\n\t\t</hx:panelBox>\r\n\t\t<exfaces:scrollablePanelGrid id=\"navPanelGrid\" columns=\"1\" enabled=\"#{mappingWizardSourcePageBean.currentSelected}\">\r\n\t\t\t<usmc:navigatorWidget id=\"CredentialCollection\" modelID=\"USMI\" \r\n\t\t\t\tbinding=\"#{mappingWizardSourcePageBean.navigator}\" />\r\n\t\t</exfaces:scrollablePanelGrid>\r\n\t</h:panelGrid>\r\n\t\r\n\t\r\n</hx:panelBox>\r\n\r\n"
			.toCharArray();
	private static ProtectedFunctionMapper functionMapper = null;

	/**
	 * Writes the three runs, with no tag method calls in between, so a SkipPageException can only
	 * come from the page-context setup or the writes.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Unlike the key-pair page, this passes true for needsSession, so a session is
			// obtained when the context is set up. The output buffer is 8192 characters with
			// auto-flush.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jspx_html0);
			out.write(_jspx_html1);
			out.write(_jspx_html2);

		} catch (Throwable t) {
			// Non-skip failures clear any unsent buffered text, then go to the page context's
			// exception handling, provided the context was created.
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
			// Releasing the context in finally happens on success, on skip and on error alike.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
