/*
 * Writes a fixed welcome-step fragment for the agent configuration wizard. Each request sets the
 * content type to text/html, gets a page context with an 8192-character auto-flushing buffer and a
 * session, and writes two static character arrays. The JSF tags and #{...} expressions in the
 * fragment, including the show-welcome checkbox binding, are sent as plain text and are not
 * evaluated here. Error handling and release of the page context follow the same pattern as the
 * summary page in this package.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _AgentSapConfigureWizardWelcomePage
    extends HttpJspBase
    implements JspClassInformation {

    private static String[] _jspx_dependants;
    public String[] getDependants() { return _jspx_dependants; } 
	private static String _jspx_classVersion           = new String("unknown");
    private static boolean _jspx_isDebugClassFile      = false;
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    private static final char[] _jsp_string1;

    private static final char[] _jsp_string2;

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    static {
    	// The arrays are converted once, when the class loads; every request reuses the same
    	// instances for writing only.
    	_jsp_string1 = "\r\n".toCharArray();
    	// The checkbox markup carries accesskey "s" and tabindex 1 as literal attributes of the
    	// emitted text.
    	_jsp_string2 = "\r\n<hx:panelBox id=\"panelBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{agentSapConfigureWizardWelcomePageBean.agent_welcome_Description}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n         <h:selectBooleanCheckbox id=\"agentSapConfigureShowWelcome\"\r\n\t        value=\"#{agentSapConfigureWizardWelcomePageBean.agentSapConfigureShowWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.welcome_Show_Welcome}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t".toCharArray();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);

            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config       = pageContext.getServletConfig();
            session                    = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            out.write(_jsp_string1);
            out.write(_jsp_string2);
        } catch (Throwable t) {
        	// Only a throwable that is not a SkipPageException drops the buffered output and goes
        	// to handlePageException. A WsSkipPageException just prints its stack trace, and only
        	// when tracing is enabled.
        	if (!(t instanceof SkipPageException)){
        		JspWriter out = _jspx_out;
        		// Clearing is skipped when the writer is missing (the failure came before getOut)
        		// or unbuffered (a size of 0).
        		if (out != null && out.getBufferSize() != 0)
        			                out.clearBuffer();
        		if (pageContext != null) pageContext.handlePageException(t);
        	}
        	else if (t instanceof WsSkipPageException)
        	{
        	    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        	}

        } finally {
            // Runs on success and on failure, so the page context goes back to the factory
            // whenever one was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
