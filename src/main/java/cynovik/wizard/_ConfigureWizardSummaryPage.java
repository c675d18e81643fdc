/*
 * Sends a fixed summary panel for a configuration wizard: endpoint name, SAP type, and the target
 * and source credential, type and registry. Each request gets the same output, because nothing
 * from the request is read. _jspService gets a page context from the default factory, writes the
 * two static character arrays in order through that context's writer, and releases the context in
 * a finally block. The markup goes out exactly as stored, so its tag names and #{...} expressions
 * reach the response as literal text. The last three methods report fixed static values.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

/**
 * The container reaches _jspService through the HttpJspBase parent, and no instance state is kept,
 * so one object can serve concurrent requests.
 */
public final class _ConfigureWizardSummaryPage extends HttpJspBase
    implements JspClassInformation {

    /**
     * This is written before the markup array, which also opens with a line break, so each
     * response starts with two CRLF pairs before the panel tag.
     */
    private static final char _jsp_char_array_0[] = "\r\n".toCharArray();

    /**
     * Eight label-and-value lines sit in one vertical panel, and each value pairs a msg key with a
     * configureWizardSummaryPageBean property; the source credential and source registry values
     * end with a space inside their quotes, which is sent as is.
     */
    private static final char _jsp_char_array_1[] = "\r\n<hx:panelBox id=\"summary_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.endpoint} #{configureWizardSummaryPageBean.endpointName}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.sapType} #{configureWizardSummaryPageBean.sapType}\" />\r\n    \r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.target_Credential} #{configureWizardSummaryPageBean.targetCredential}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.target_Type} #{configureWizardSummaryPageBean.targetType}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.target_Registry} #{configureWizardSummaryPageBean.targetRegistry}\" />\r\n    \r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.source_Credential} #{configureWizardSummaryPageBean.sourceCredential} \" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.source_Type} #{configureWizardSummaryPageBean.sourceType}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.source_Registry} #{configureWizardSummaryPageBean.sourceRegistry} \" />\r\n    \r\n    \r\n</hx:panelBox>"
        .toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap =
        null;

    private static java.lang.String _jspx_classVersion =
        new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile = false;

    /* Dependants files of this JSP */
    private static java.lang.String[] _jspx_dependants;


    /**
     * Every request is answered identically: one page context is set up, two fixed writes are
     * made, errors are routed by type, and the context is handed back in finally.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request,
                            final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.jsp.JspFactory factory =
            null;
        javax.servlet.jsp.PageContext pageContext =
            null;
        final java.lang.Object page =
            (java.lang.Object) this;
        javax.servlet.jsp.JspWriter out =
            null;
        try {
            factory =
                javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer exist, so the header
            // is fixed before any output can be buffered or flushed.
            response.setContentType("text/html");
            // This asks for a session-bound context with an 8192-character buffer and autoflush
            // on, and gives no error page URL; a full buffer is flushed rather than raising an
            // overflow.
            pageContext =
                factory.getPageContext(((javax.servlet.Servlet) this), request, response, null,
                                       true, 8192, true);
            final javax.servlet.ServletContext application =
                pageContext.getServletContext();
            final javax.servlet.ServletConfig config =
                pageContext.getServletConfig();
            final javax.servlet.http.HttpSession session =
                pageContext.getSession();
            final javax.servlet.jsp.JspWriter out_0 =
                pageContext.getOut();
            out =
                out_0;
            out.write(_jsp_char_array_0);
            out.write(_jsp_char_array_1);
        } catch (final java.lang.Throwable t) {
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {

                // Buffered but unsent output is dropped so error handling does not start after
                // half a panel; the size check skips this for an unbuffered writer.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // pageContext is still null when getPageContext itself threw, and then this
                // handoff is skipped.
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            } else {
                // A skip exception ends the page without error handling, and only the
                // WsSkipPageException subtype prints a stack trace, and only if tracing is on.
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // factory is null only if getDefaultFactory threw or returned null, and then there is
            // nothing to release.
            if (factory != null) {
                factory.releasePageContext(pageContext);
            }
        }
    }


    public java.lang.String getVersionInformation() {

        // This returns the string unknown, set once at class load and never reassigned in this
        // class.
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {

        // This returns false, because nothing in this class changes the flag.
        return _jspx_isDebugClassFile;
    }

    /**
     * Returns the JSP's dependents.
     *
     * @return JSP's dependent files.
     */
    public java.lang.String[] getDependants() {
        // The array is never assigned in this class, so this returns null rather than an empty
        // array.
        return _jspx_dependants;
    }
}
