/*
 * Answers each request with a short welcome panel: a line-break block, then markup that shows
 * msg.ssoWizard_WelcomeText and a checkbox bound to ssoWizardWelcomePageBean.showWelcomeNextTime.
 * Both blocks are converted to char arrays once in the static initializer and written in that
 * order, with their expressions sent as literal text. Errors other than skip requests clear the
 * buffer and go to the page context, and the finally block releases the context whenever a factory
 * was found.
 */
package cynovik.wizard.sso;

public final class _WelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation{

    private static java.lang.String[] _jspx_dependants;

    public java.lang.String[] getDependants() {
	return _jspx_dependants;
    }

    private static java.lang.String _jspx_classVersion = new String("unknown");
    private static boolean _jspx_isDebugClassFile = false;

    public java.lang.String getVersionInformation() {
	return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
	return _jspx_isDebugClassFile;
    }

    private static final char[] _jsp_string1;
    private static final char[] _jsp_string2;
    static {
	_jsp_string1 = "\r\n".toCharArray();
	// The checkbox carries accesskey "s" and tabindex 1, the only tab index in this block. Its
	// label is a separate outputText beside it in the lineDirection panel.
	_jsp_string2 = "\r\n<hx:panelBox id=\"welcomePageOuterPanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{msg.ssoWizard_WelcomeText}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n         <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{ssoWizardWelcomePageBean.showWelcomeNextTime}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.welcome_Show_Welcome}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>\r\n</hx:panelBox>".toCharArray();
    }

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    public void _jspService(
			    javax.servlet.http.HttpServletRequest request, 
			    javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {

	javax.servlet.jsp.JspFactory factory = null;
	javax.servlet.jsp.PageContext context = null;
	Throwable pageError = null;
	javax.servlet.jsp.JspWriter writer = null;
			
	try  {

	    factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	    response.setContentType("text/html");
	    // Same settings as the other pages: session on, no error page, an 8192-character
	    // auto-flushing buffer.
	    context = factory.getPageContext(this, request,
										response, null, true,
										8192, true);
	    javax.servlet.ServletContext application = context.getServletContext();
	    javax.servlet.ServletConfig config = context.getServletConfig();
	    javax.servlet.http.HttpSession session = context.getSession();
	    javax.servlet.jsp.JspWriter out = context.getOut();
	    writer = out;

	    out.write(_jsp_string1);
	    out.write(_jsp_string2);
	}
	catch (Throwable t) {
		  // Skip requests bypass buffer clearing and error reporting.
		  if ( !(t instanceof javax.servlet.jsp.SkipPageException)){
		    if (writer != null && writer.getBufferSize() != 0) {
				writer.clearBuffer();
		    }
		    if (context != null) context.handlePageException(t);
		  } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
		    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
		  }
	} finally {
	    // Releases the context after success or failure, provided the factory lookup completed.
	    if (factory != null) factory.releasePageContext(context);
	 }
    }
}
