/*
 * Sends a fixed summary panel for a credential wizard, showing the selected credential's name,
 * type label and registry. Output does not depend on the request. _jspService gets a page context
 * from the default factory, writes a line break followed by the panel markup, and releases the
 * context in finally. Its handling of errors separates skip exceptions from all other failures.
 * The markup is written without evaluation, so #{...} expressions and tags appear in the response
 * as stored.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

/**
 * Requests arrive through the HttpJspBase parent's call to _jspService. The class has only static
 * fields, so a single instance can serve overlapping requests.
 */
public final class _CredentialWizardSummaryPage extends HttpJspBase
    implements JspClassInformation {

    /**
     * The markup array opens with its own line break, so the body begins with two CRLF pairs.
     */
    private static final char _jsp_char_array_0[] = "\r\n".toCharArray();

    /**
     * Three output lines with ids credName, type and regName are read from
     * credentialWizardSummaryPageBean's credentialName, credentialTypeLabel and registryName, each
     * after its msg label.
     */
    private static final char _jsp_char_array_1[] = "\r\n<hx:panelBox id=\"summary_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n<h:outputText styleClass=\"outputText\" \r\n    \t\t\t  id=\"credName\"\r\n    \t\t\t  value=\"#{msg.selected_Credential} #{credentialWizardSummaryPageBean.credentialName}\" />  \r\n    <h:outputText styleClass=\"outputText\" \r\n      \t\t\t  id=\"type\"\r\n    \t\t\t  value=\"#{msg.credential_Selected_Type} #{credentialWizardSummaryPageBean.credentialTypeLabel}\" />\r\n    <h:outputText styleClass=\"outputText\" \r\n    \t\t\t  id=\"regName\"\r\n    \t\t\t  value=\"#{msg.selected_Registry} #{credentialWizardSummaryPageBean.registryName}\" />\r\n</hx:panelBox>"
        .toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap =
        null;

    private static java.lang.String _jspx_classVersion =
        new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile = false;

    /* Dependants files of this JSP */
    private static java.lang.String[] _jspx_dependants;


    /**
     * The request is passed only to getPageContext, so every call writes the same body; any
     * throwable goes to the catch, and the finally hands the context back.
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
            // This comes before getPageContext and getOut, so the header is in place before any
            // text can be flushed.
            response.setContentType("text/html");
            // The context requires a session, uses an 8192-character buffer with autoflush, and
            // has no error page URL passed in.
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

                // Anything buffered but not yet flushed is removed, so the failure is not reported
                // after partial markup; this is skipped when the buffer size is zero.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // pageContext is null only if getPageContext failed, and this step is then
                // skipped.
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            } else {
                // A skip exception is absorbed here, and the WsSkipPageException subtype writes
                // its stack trace only when tracing is active.
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            if (factory != null) {
                // The null check covers a failure in getDefaultFactory, where no factory exists to
                // take the context back.
                factory.releasePageContext(pageContext);
            }
        }
    }


    public java.lang.String getVersionInformation() {

        // This yields unknown, assigned at class load and never changed in this class.
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {

        // This returns false, as no code in this class sets the flag.
        return _jspx_isDebugClassFile;
    }

    /**
     * Returns the JSP's dependents.
     *
     * @return JSP's dependent files.
     */
    public java.lang.String[] getDependants() {
        // Nothing in this class assigns the field, so the result is null, not an empty array.
        return _jspx_dependants;
    }
}
