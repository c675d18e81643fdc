/*
 * Writes a fixed text/html response made of four char-array chunks in order, and ends the request.
 * The last two chunks hold hx and h tag markup as plain text, so that markup reaches the response
 * verbatim and is never run as tags. A session is requested for the page context. Error handling
 * matches the page above: a skip request returns quietly, other throwables clear the buffer and go
 * to handlePageException, and the finally block releases the page context.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ComplianceIssuesLayout extends HttpJspBase implements JspClassInformation {
    
    /**
     * Never assigned here, so getDependants returns null.
     */
    private static String[] dependants;
    
    public String[] getDependants() {
        return dependants;
    }

    private static String classVersion = new String("unknown");
    private static boolean debugClassFile = false;

    public String getVersionInformation() {
        return classVersion;
    }
    
    public boolean isDebugClassFile() {
        return debugClassFile;
    }

    
    private static final char[] outputChunk1 = "\r\n".toCharArray();
    private static final char[] outputChunk2 = "\r\n\r\n".toCharArray();
    /**
     * These two chunks carry tag markup as literal characters; changing them changes the response
     * text only, not any component tree.
     */
    private static final char[] outputChunk3 = "\r\n<hx:panelBox id=\"complianceIssues_pageLayout\" layout=\"pageDirection\" width=\"100%\" >\r\n\t<hx:panelBox id=\"complianceIssues_titleLayout\" layout=\"lineDirection\" width=\"100%\">\t    \r\n\t\t<h:outputText id=\"complianceIssues_summaryTitle\" value=\"#{issuesBean.label}\"/>\r\n\t</hx:panelBox>\t\t\r\n\r\n\t".toCharArray();
    private static final char[] outputChunk4 = "\r\n\t<hx:panelBox width=\"100%\" binding=\"#{issuesBean.pageLayout}\"/>\r\n\t\r\n</hx:panelBox>\r\n".toCharArray();
      
    private static ProtectedFunctionMapper functionMapper = null;

    public void _jspService(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {

        PageContext pageContext = null;
        JspFactory _jspxFactory = null;
        JspWriter out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
    
            // No charset is given, unlike the page above, which sets UTF-8.
            res.setContentType("text/html");
            // The true argument asks for a session, so getSession below returns the request's
            // session.
            pageContext = _jspxFactory.getPageContext(this, req, res,
                        null, true, 8192 , true );
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
         
            out = pageContext.getOut();

            out.write(outputChunk1);
            out.write(outputChunk2);
            out.write(outputChunk3);
            out.write(outputChunk4);
        }
        catch (Throwable e) {
            // A skip request returns without clearing output or calling the error handler.
            if ((e instanceof SkipPageException)){
                if ((e instanceof WsSkipPageException)){
                    ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
                }
                return;
            }
        
            // The partial output is dropped only when a buffer exists; then the throwable goes to
            // the page context's error handling.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) pageContext.handlePageException(e);
        }
        finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }   // _jspService()
}
