/*
 * Answers each request with one fixed block of summary markup, written to the page context's
 * buffered writer after the content type is set. The block shows a message box and two panels that
 * pair msg labels with the source and target credential and type values of
 * ssoWizardSummaryPageBean. Those #{...} expressions are written as literal text and are not
 * evaluated here. Failure handling and release of the page context follow the same pattern as the
 * other two pages in this package.
 */
package cynovik.wizard.sso;

public final class _SummaryPage extends com.ibm.ws.jsp.runtime.HttpJspBase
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
    static {
	// Unlike the other two pages, the leading line break is part of this single array rather than
	// a separate one, so one write call sends everything. Each outputText value joins a label and
	// a bean property with a space, for example "#{msg.source_Type}
	// #{ssoWizardSummaryPageBean.sourceType}".
	_jsp_string1 = "\r\n<hx:panelBox id=\"summaryPageOuterPanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"Summary_messagebox\"\r\n\t\tmessageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n\t\timmediate=\"true\" closeLinkVisible=\"true\"\r\n\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n\t<hx:panelBox id=\"summaryPageSourcePanelBox\" layout=\"pageDirection\">\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.source_Credential} #{ssoWizardSummaryPageBean.sourceCredential}\" />\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.source_Type} #{ssoWizardSummaryPageBean.sourceType}\" />\r\n\t</hx:panelBox>\r\n\r\n\t<hx:panelBox id=\"summaryPageTargetPanelBox\" layout=\"pageDirection\">\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.target_Credential} #{ssoWizardSummaryPageBean.targetCredential}\" />\r\n\t\t<h:outputText styleClass=\"outputText\"\r\n\t\t\tvalue=\"#{msg.target_Type} #{ssoWizardSummaryPageBean.targetType}\" />\r\n\t</hx:panelBox>\r\n</hx:panelBox>".toCharArray();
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
	    // Asks for a session, no error page, and an 8192-character buffer with auto-flush on.
	    context = factory.getPageContext(this, request,
										response, null, true,
										8192, true);
	    javax.servlet.ServletContext application = context.getServletContext();
	    javax.servlet.ServletConfig config = context.getServletConfig();
	    javax.servlet.http.HttpSession session = context.getSession();
	    javax.servlet.jsp.JspWriter out = context.getOut();
	    writer = out;

	    // The only write, so a failure here leaves at most part of this one block in the buffer.
	    out.write(_jsp_string1);
	}
	catch (Throwable t) {
		  // Buffered summary text is discarded before the error is handed on, unless the failure
		  // was a request to skip the rest of the page.
		  if ( !(t instanceof javax.servlet.jsp.SkipPageException)){
		    if (writer != null && writer.getBufferSize() != 0) {
				writer.clearBuffer();
		    }
		    if (context != null) context.handlePageException(t);
		  } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
		    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
		  }
	} finally {
	    // Returns the context to the factory on every exit path once the factory was found.
	    if (factory != null) factory.releasePageContext(context);
	 }
    }
}
