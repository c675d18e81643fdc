/*
 * Writes the fixed markup of an install wizard welcome page as one HTML response. The markup
 * contains a description text and a checkbox whose value is bound to
 * installWelcomePageBean.showWelcome, with a label taken from an MRI entry. _jspService obtains a
 * page context, writes the two character arrays in order, handles failures through the page
 * context and always releases the context.
 */
package cynovik.jsps.wizards.install;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _InstallWelcomePage extends HttpJspBase implements JspClassInformation {
	/**
	 * No code in this class assigns this, so getDependants returns null.
	 */
	private static String[] _jspx_dependants;

	@Override
	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	@Override
	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	@Override
	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * The outer panelBox opened in this array is closed at the end of _jsp_string2, so the two
	 * arrays must be written in this order.
	 */
	private static final char[] _jsp_string1 				= "\r\n\r\n<hx:panelBox id=\"installWelcomePage_layout\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t<h:outputText id=\"installWelcomePage_descriptionText\" styleClass=\"outputText\" value=\"#{installWelcomePageBean.pageText}\" />\r\n\r\n\t".toCharArray(); //$NON-NLS-1$
	private static final char[] _jsp_string2 				= "\r\n\t<hx:panelBox id=\"installWelcomePage_showPanelBox\" layout=\"lineDirection\">\r\n\t\t<h:selectBooleanCheckbox id=\"installWelcomePage_welcomePageShow\" styleClass=\"selectBooleanCheckbox\" value=\"#{installWelcomePageBean.showWelcome}\">\r\n\t    \t<exfaces:autoFocus id=\"installWelcomePage_checkboxAutoFocus\"/>\t\t\t\t\t\r\n\t\t</h:selectBooleanCheckbox>\t\t\t\t\r\n\t\t<h:outputLabel id=\"showPanelBoxLabel\" styleClass=\"outputLabel\" for=\"installWelcomePage_welcomePageShow\">\r\n\t\t\t<h:outputText id=\"installWelcomePage_showCheckboxLabelText\" styleClass=\"outputText\" value=\"#{MRI.WIZARD_SHOWWELCOMEPAGE}\" />\r\n\t\t</h:outputLabel>\t\t\r\n\t</hx:panelBox>\t\r\n\r\n</hx:panelBox>".toCharArray(); //$NON-NLS-1$

	/**
	 * _jspService never reads this mapper.
	 */
	private static ProtectedFunctionMapper _jspx_fnmap = null;

	@Override
	public void _jspService(HttpServletRequest request,  HttpServletResponse  response) throws java.io.IOException, ServletException {
		JspFactory factory = null;
		PageContext context = null;
		Object page = null;
		JspWriter writer = null;  
		
		try {
            factory = JspFactory.getDefaultFactory();          
            response.setContentType("text/html");  //$NON-NLS-1$
            // The arguments mean: no error page, a session is required, an 8192-character buffer,
            // and autoflush enabled.
            context = factory.getPageContext(this, request, response, null, true, 8192, true);
            context.getServletContext();
            context.getServletConfig(); 
            context.getSession();
            JspWriter out = context.getOut();
            // Kept outside the try scope so the catch block can clear the writer's buffer.
            writer = out;
 
            out.write(_jsp_string1);
            out.write(_jsp_string2);
     		
		} catch (Throwable t) {
			// Only a Throwable that is not a SkipPageException has its buffered output cleared and
			// is passed to handlePageException. If context is still null, the throwable goes no
			// further.
			if (!(t instanceof SkipPageException)) {
				JspWriter out = writer;
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				if (context != null) context.handlePageException(t);
			} else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();}
		} finally {
			// This runs on every path, so each context obtained from the factory is returned to
			// it.
			if (factory != null) factory.releasePageContext(context);
		}
	}
}
