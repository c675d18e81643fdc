/*
 * Serves the group editor's welcome step as a text/html response. _jspService gets a page context
 * from the default JSP factory, writes a line break and then fixed markup, and releases the
 * context afterwards whether or not the writes fail. The markup shows a description text and a
 * checkbox bound to groupEditorWelcomeBean.showWelcome, labelled from msg.wizardShowWelcomePage.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _GroupEditorWelcomePage extends HttpJspBase implements
		JspClassInformation {
	/**
	 * Stays null, since nothing in this class assigns it.
	 */
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	private static boolean _jspx_isDebugClassFile = false;

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	private static final char[] _jsp_string1 = "\r\n".toCharArray();

	/**
	 * Written verbatim. Unlike the name and type steps, this markup has no message box and no
	 * validated input, only the description and the show-welcome checkbox. It also ends without a
	 * trailing line break.
	 */
	private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"mainPanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n	<hx:panelBox id=\"descriptionPanelBox\" layout=\"pageDirection\">\r\n        <h:outputText id=\"description\"\r\n        	styleClass=\"outputText\"\r\n        	value=\"#{msg.welcomePageDescription}\" />\r\n	</hx:panelBox>	\r\n	<hx:panelBox id=\"groupEditorWelcomePage_showPanelBox\" layout=\"lineDirection\">\r\n		<h:selectBooleanCheckbox id=\"groupEditorWelcomePage_welcomePageShow\"\r\n			styleClass=\"selectBooleanCheckbox\"\r\n			value=\"#{groupEditorWelcomeBean.showWelcome}\"/>\r\n			\r\n		<h:outputLabel id=\"groupEditorWelcomePage_showPanelBoxLabel\" styleClass=\"outputLabel\" for=\"groupEditorWelcomePage_welcomePageShow\">\r\n			<h:outputText id=\"groupEditorWelcomePage_showCheckboxLabelText\" styleClass=\"outputText\" value=\"#{msg.wizardShowWelcomePage}\" />\r\n		</h:outputLabel>		\r\n	</hx:panelBox>		  	\r\n</hx:panelBox>	"
			.toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// 8192-character buffer with autoflush, session participation on and no error page
			// URL. The short markup is still in the buffer if a write fails.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jsp_string1);

			out.write(_jsp_string2);

		} catch (Throwable t) {
			// Errors other than skip requests clear the buffer and go to the page context. A
			// WsSkipPageException only prints its stack trace if tracing is enabled, and any other
			// skip ends the page silently.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			}

			else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// The guard covers a failure that happens before the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
