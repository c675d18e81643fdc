/*
 * Sends a fixed welcome panel for editing a credential: a description text and a checkbox, with
 * its label, for showing the welcome page. Nothing in the request alters the output. _jspService
 * gets a page context from the default factory, writes a line break and then the markup, and
 * releases the context in finally. The markup is written as stored, so the #{...} expressions are
 * not evaluated before the response is sent. The last three methods return static values.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

/**
 * Each request reaches _jspService through the HttpJspBase parent, and since there are no instance
 * fields, one instance can serve many requests at once.
 */
public final class _EditCredentialWizardWelcomePage extends HttpJspBase
    implements JspClassInformation {

    /**
     * The markup array also starts with a line break, so the output begins with two CRLF pairs.
     */
    private static final char _jsp_char_array_0[] = "\r\n".toCharArray();

    /**
     * The description uses the msg key edit_Credential_Description_Text. The checkbox has the id
     * editShowWelcome but binds to the same credentialWizardWelcomePageBean.showWelcomeSelected
     * property as the credential wizard's welcome panel, with access key s and tab index 1.
     */
    private static final char _jsp_char_array_1[] = "\r\n<hx:panelBox id=\"panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{msg.edit_Credential_Description_Text}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n         <h:selectBooleanCheckbox id=\"editShowWelcome\"\r\n\t        value=\"#{credentialWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.welcome_Show_Welcome}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t"
        .toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap =
        null;

    private static java.lang.String _jspx_classVersion =
        new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile = false;

    /* Dependants files of this JSP */
    private static java.lang.String[] _jspx_dependants;


    /**
     * The request is not inspected, so the output never changes; any throwable is handled by type,
     * and finally returns the context when a factory exists.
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
            // Set before the writer is obtained, this header is fixed before any character can be
            // flushed.
            response.setContentType("text/html");
            // This requests a session, an 8192-character buffer that flushes itself when full, and
            // no error page URL.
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

                // Buffered output not yet sent is cleared so the failure is handled on an empty
                // buffer; a zero-size buffer skips this.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // pageContext is null when getPageContext threw, and then this call is skipped.
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            } else {
                // Skip exceptions bypass error handling, and the WsSkipPageException subtype
                // prints its stack trace only when tracing is enabled.
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // No release is attempted if getDefaultFactory failed, since no factory is then
            // present.
            if (factory != null) {
                factory.releasePageContext(pageContext);
            }
        }
    }


    public java.lang.String getVersionInformation() {

        // This returns unknown, assigned at class load and never reassigned in this class.
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {

        // This returns false, since no code in this class sets the flag.
        return _jspx_isDebugClassFile;
    }

    /**
     * Returns the JSP's dependents.
     *
     * @return JSP's dependent files.
     */
    public java.lang.String[] getDependants() {
        // Nothing here assigns the field, so callers receive null, not an empty array.
        return _jspx_dependants;
    }
}
