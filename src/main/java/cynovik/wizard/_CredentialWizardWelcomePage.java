/*
 * Sends a fixed welcome panel with a description text and a checkbox, with its label, bound to
 * showing the welcome page again. The request has no effect on the output. _jspService takes a
 * page context from the default factory, writes two static character arrays in order, and releases
 * the context in finally. The markup is emitted verbatim, including its #{...} expressions. The
 * remaining three methods return fixed static values.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

/**
 * HttpJspBase calls _jspService for each request, and because nothing is stored per instance,
 * concurrent requests share the object without conflict.
 */
public final class _CredentialWizardWelcomePage extends HttpJspBase
    implements JspClassInformation {

    /**
     * Written before the markup, whose first characters are also a line break, this gives each
     * response two leading CRLF pairs.
     */
    private static final char _jsp_char_array_0[] = "\r\n".toCharArray();

    /**
     * The description uses the msg key configure_Welcome_Description. The checkbox with id
     * showWelcome is bound to showWelcomeSelected on credentialWizardWelcomePageBean, with access
     * key s and tab index 1.
     */
    private static final char _jsp_char_array_1[] = "\r\n<hx:panelBox id=\"panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{msg.configure_Welcome_Description}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n         <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{credentialWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.welcome_Show_Welcome}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t"
        .toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap =
        null;

    private static java.lang.String _jspx_classVersion =
        new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile = false;

    /* Dependants files of this JSP */
    private static java.lang.String[] _jspx_dependants;


    /**
     * The method never reads the request, so the body is the same each time; a throwable is sorted
     * by type in the catch, and the context is returned in finally.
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
            // The content type is fixed before the writer is created, so it is set before the
            // response can be committed.
            response.setContentType("text/html");
            // A session is required, the buffer holds 8192 characters and flushes on its own when
            // full, and no error page URL is supplied.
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

                // Pending output is discarded before the failure is handed on, so markup written
                // so far does not precede it; an unbuffered writer skips this step.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // When getPageContext threw, pageContext is still null and this handoff does not
                // happen.
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            } else {
                // Skip exceptions stop the page without an error path; only a WsSkipPageException
                // prints its trace, and only under tracing.
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // When no factory was obtained, there is no context to release and the call is
            // skipped.
            if (factory != null) {
                factory.releasePageContext(pageContext);
            }
        }
    }


    public java.lang.String getVersionInformation() {

        // This returns unknown, a value set at class load and not reassigned in this class.
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {

        // This returns false, since nothing in this class changes the flag.
        return _jspx_isDebugClassFile;
    }

    /**
     * Returns the JSP's dependents.
     *
     * @return JSP's dependent files.
     */
    public java.lang.String[] getDependants() {
        // The field is never given a value in this class, so this returns null.
        return _jspx_dependants;
    }
}
