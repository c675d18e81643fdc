/*
 * Sends a fixed summary panel for editing a credential: an introductory text, then a nested panel
 * with the credential's name and type label. The request does not change the output. _jspService
 * gets a page context from the default factory, writes a line break and the panel markup through
 * its writer, and releases the context in finally. Skip exceptions and other failures take
 * separate routes in the catch. The markup is written as stored, so its #{...} expressions reach
 * the response unevaluated.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

/**
 * The parent HttpJspBase routes each request to _jspService, and with static fields only, one
 * instance can serve concurrent requests.
 */
public final class _EditCredentialWizardSummaryPage extends HttpJspBase
    implements JspClassInformation {

    /**
     * This comes before the markup, which begins with another line break, so two CRLF pairs lead
     * the response.
     */
    private static final char _jsp_char_array_0[] = "\r\n".toCharArray();

    /**
     * The outer vertical panel holds the summaryText line and an inner valuesBox panel. That panel
     * shows credentialName and credentialTypeLabel from credentialWizardSummaryPageBean under the
     * ids credName and type; no registry line is included.
     */
    private static final char _jsp_char_array_1[] = "\r\n<hx:panelBox id=\"panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n\r\n    <h:outputText id=\"summaryText\" value=\"#{msg.edit_Summary_Text}\"></h:outputText>\r\n    \r\n    <hx:panelBox id=\"valuesBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    \r\n    <h:outputText styleClass=\"outputText\" \r\n        \t\t\t  id=\"credName\"\r\n        \t\t\t  value=\"#{msg.selected_Credential} #{credentialWizardSummaryPageBean.credentialName}\" />  \r\n        <h:outputText styleClass=\"outputText\" \r\n          \t\t\t  id=\"type\"\r\n        \t\t\t  value=\"#{msg.credential_Selected_Type} #{credentialWizardSummaryPageBean.credentialTypeLabel}\" />\r\n    \t\t\t  \r\n    \t</hx:panelBox>\r\n</hx:panelBox>\t"
        .toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap =
        null;

    private static java.lang.String _jspx_classVersion =
        new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile = false;

    /* Dependants files of this JSP */
    private static java.lang.String[] _jspx_dependants;


    /**
     * The same body is written whatever the request holds. Failures are split between skip
     * exceptions and everything else, and the page context is released in finally once a factory
     * was obtained.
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
            // The type is set ahead of getPageContext, so the header exists before the writer can
            // buffer or flush output.
            response.setContentType("text/html");
            // The arguments request session participation, an 8192-character autoflushing buffer,
            // and no error page URL.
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

                // Unflushed output is thrown away so error handling begins from an empty buffer;
                // this is skipped when the writer has no buffer.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // If getPageContext was what failed, pageContext is null and this call is skipped.
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            } else {
                // A skip exception ends the page silently; a WsSkipPageException additionally
                // prints its trace when tracing is on.
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // factory stays null only when getDefaultFactory failed, and then no release is
            // attempted.
            if (factory != null) {
                factory.releasePageContext(pageContext);
            }
        }
    }


    public java.lang.String getVersionInformation() {

        // This gives back unknown, assigned at class load and never changed in this class.
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {

        // This is false, because nothing in this class alters the flag.
        return _jspx_isDebugClassFile;
    }

    /**
     * Returns the JSP's dependents.
     *
     * @return JSP's dependent files.
     */
    public java.lang.String[] getDependants() {
        // The array is never assigned in this class, so this returns null and callers need a null
        // check.
        return _jspx_dependants;
    }
}
