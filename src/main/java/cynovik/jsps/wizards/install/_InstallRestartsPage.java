/*
 * Serves one fixed HTML fragment: it sets the content type, joins or creates a session, and writes
 * two static character arrays one after the other. No tag handler runs, so the element markup and
 * #{...} expressions held in those arrays reach the response as literal text. A failure is handled
 * the same way as on the details page: buffered output is cleared and the error goes to
 * handlePageException.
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

/**
 * JavaServerPage class
 */
public final class _InstallRestartsPage
        extends HttpJspBase
        implements JspClassInformation {

    private static java.lang.String[] _jspx_dependants;

    public java.lang.String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Fixed at class load and returned as-is by getVersionInformation and isDebugClassFile.
     */
    private static java.lang.String _jspx_classversion = new java.lang.String("unknown");
    private static boolean _jspx_debug_class_file = false;

    /**
     * Returns JSP level information.
     *
     * @return String JSP level information.
     */
    public java.lang.String getVersionInformation() {
        return _jspx_classversion;
    }

    /**
     * Returns flag indicating whether class file for this JSP may be debugged.
     *
     * @return boolean
     */
    public boolean isDebugClassFile() {
        return _jspx_debug_class_file;
    }

    // generated static character arrays
    private static final char[] _jspx_23_22$nl_nl$tab = "\r\n\r\n<hx:panelBox id=\"installRestartsPage_layout\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n    <usmc:messageBox id=\"installRestartsPage_messagebox\"\r\n        messageCollection=\"#{messageBoxBean.messages}\"\r\n        styleClass=\"taskInfo\"\r\n        immediate=\"true\"\r\n        closeLinkVisible=\"true\"\r\n        helpListener=\"#{messageBoxBean.handleHelp}\"\r\n        closeListener=\"#{messageBoxBean.handleClose}\"\r\n        responseListener=\"#{messageBoxBean.handleResponse}\"\r\n    />\r\n    \r\n\t<hx:panelBox id=\"installRestartsPage_automaticallyRestartLayout\" layout=\"lineDirection\" styleClass=\"updatePanelNoPadding\" rendered=\"#{installRestartsPageBean.restarts}\">\r\n\t\t".toCharArray();
    /**
     * Follows the first array directly. The two arrays are written back to back and together form
     * a single block of markup, so an edit that splits an element across them must keep both
     * halves.
     */
    private static final char[] _jspx_20_2$nl = "\r\n        <h:selectBooleanCheckbox id=\"installRestartsPage_automaticallyRestart\" styleClass=\"selectBooleanCheckbox\" value=\"#{installRestartsPageBean.automaticallyRestart}\"/>\t\t\t\r\n\t\t<h:outputLabel id=\"installRestartsPage_automaticallyRestartLabel\" styleClass=\"outputLabel\" for=\"installRestartsPage_automaticallyRestart\">\r\n\t\t\t<h:outputText id=\"installRestartsPage_automaticallyRestartText\" styleClass=\"outputText\" value=\"#{installRestartsPageBean.automaticallyRestartLabel}\" />\r\n\t\t</h:outputLabel>\r\n\t</hx:panelBox>\t\r\n\t<usmc:navigatorWidget \r\n\t\tid=\"installRestartsPage_navwidget\"\r\n\t\tmodelID=\"USMI\"\r\n\t\thomeID=\"UpdateInstallRestarts\"\r\n\t\twidth=\"100%\"\r\n\t\tincludeToolbar=\"false\"\r\n\t\tincludeSearch=\"false\"\r\n\t\tincludeMapView=\"false\"\r\n\t\tincludeEmbeddedNumRows=\"true\"\t\t\r\n\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\tincludeNavigationalHistory=\"true\"\t\t\r\n\t\thyperlinkNavigationalHistory=\"false\"\t\t\t\t\t\r\n\t\tselectionPolicy=\"none\"\r\n\t/>\t\r\n\t\r\n</hx:panelBox>".toCharArray();

    // End generated static character arrays

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * JSP Service method.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
            throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // No charset is named here, so the writer uses the container's default encoding for
            // text/html.
            response.setContentType("text/html");

            // The true session flag means the page context joins an existing session or creates a
            // new one. Output is buffered in 8192 characters and flushed automatically.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // finish initializing default variables
            out.write(_jspx_23_22$nl_nl$tab);
            out.write(_jspx_20_2$nl);

        } catch (Throwable t) {
            // A SkipPageException counts as a normal stop. Any other throwable discards unflushed
            // output and is passed to handlePageException if a page context exists.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } else {
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
            }
         } finally {
            // Releases the page context on every path, including after an exception.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
         }
    }
}
