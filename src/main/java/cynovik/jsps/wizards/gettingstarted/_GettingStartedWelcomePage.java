/*
 * Renders the welcome page of the getting-started wizard by writing three fixed blocks of text, in
 * order, to the response. The second block opens the outer panel and adds a description followed
 * by four bulleted resource texts. The third adds a checkbox bound to
 * gettingStartedWelcomePageBean.showWelcome, with its label, and closes that panel. Getting,
 * buffering, error handling and releasing the page context follow the same steps as the summary
 * page, and the #{...} expressions are emitted as literal text.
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

public final class _GettingStartedWelcomePage extends HttpJspBase implements JspClassInformation {

	public _GettingStartedWelcomePage() {
	}

	private static String[] _jspx_dependants;

	/**
	 * This returns null, because nothing in this class sets the static array.
	 */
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
	 * This block opens the outer panel, but its closing tag is in block 3, so the two blocks are
	 * only valid written together and in this order.
	 */
	private static final char _jsp_string2[] = "\r\n\r\n<hx:panelBox id=\"gettingStartedWelcomePage_layout\" layout=\"pageDirection\" styleClass=\"updatePanelNoPadding\">\r\n\r\n\t<h:outputLabel id=\"gettingStartedWelcomePage_bulletLabel\" styleClass=\"outputLabel\" for=\"gettingStartedWelcomePage_bullets\">\r\n\t\t<h:outputText id=\"gettingStartedWelcomePage_descriptionText\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_WELCOME_DESCRIPTION}\" />\r\n\t</h:outputLabel>\t\r\n\t<hx:jspPanel id=\"gettingStartedWelcomePage_bullets\">\r\n\t\t<ul class=\"updateListItems\">\r\n\t\t\t<li><h:outputText id=\"gettingStartedWelcomePage_item1\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_WELCOME_ITEM1}\"/></li>\r\n\t\t\t<li><h:outputText id=\"gettingStartedWelcomePage_item2\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_WELCOME_ITEM2}\"/></li>\t\t\t\r\n\t\t\t<li><h:outputText id=\"gettingStartedWelcomePage_item3\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_WELCOME_ITEM3}\"/></li>\r\n\t\t\t<li><h:outputText id=\"gettingStartedWelcomePage_item4\" styleClass=\"outputText\" value=\"#{MRI.GETTINGSTARTED_WELCOME_ITEM4}\"/></li>\r\n\t\t</ul>\r\n\t</hx:jspPanel>\r\n\t\r\n\t<f:verbatim>&nbsp;</f:verbatim>\t\t\t\t\r\n\r\n\t"
			.toCharArray();

	/**
	 * The checkbox holds an autoFocus element, and its label is linked to it through the checkbox
	 * id.
	 */
	private static final char _jsp_string3[] = "\r\n\t<hx:panelBox id=\"gettingStartedWelcomePage_showPanelBox\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\">\r\n\t\t<h:selectBooleanCheckbox id=\"gettingStartedWelcomePage_welcomePageShow\" styleClass=\"selectBooleanCheckbox\" value=\"#{gettingStartedWelcomePageBean.showWelcome}\">\t\t\t\r\n\t    \t<exfaces:autoFocus id=\"gettingStarted_checkboxAutoFocus\"/>\t\t\t\r\n\t\t</h:selectBooleanCheckbox>\r\n\t\t<h:outputLabel id=\"showPanelBoxLabel\" styleClass=\"outputLabel\" for=\"gettingStartedWelcomePage_welcomePageShow\">\r\n\t\t\t<h:outputText id=\"gettingStartedWelcomePage_showCheckboxLabelText\" styleClass=\"outputText\" value=\"#{MRI.WIZARD_SHOWWELCOMEPAGE}\" />\r\n\t\t</h:outputLabel>\t\t\r\n\t</hx:panelBox>\t\r\n\r\n</hx:panelBox>"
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
			// Requests an 8192-character buffer with auto-flush and joins the session. No error
			// page URL is given, so failures go to the page context's default handling.
			pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// Block 1 is a bare line break written before the panel markup.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
		} catch (Throwable t) {
			// A skip-page signal is not treated as a failure; any other throwable clears the
			// buffered output and is passed to the page context, if one was obtained.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				if (t instanceof WsSkipPageException) {
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
				}
			}
		} finally {
			// Runs on every exit path, so the page context is returned to the factory even when
			// rendering throws.
			if (jspxFactory != null)
				jspxFactory.releasePageContext(pageContext);
		}
	}
}
