/*
 * Writes a fixed markup fragment for the summary step of an agent configuration wizard. On each
 * request it sets the content type to text/html and gets a page context from the default JSP
 * factory. It then writes two preallocated character arrays to that context's writer. The #{...}
 * expressions in the fragment go out as literal text, because this class runs no tag handlers.
 * Errors other than skip-page ones clear buffered output and go to the page context's error
 * handling. The context is released in the finally block whenever a factory was obtained.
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

public final class _AgentSapConfigureWizardSummaryPage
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
    	// Both arrays are built once, when the class loads, so each request writes them without
    	// converting a String again.
    	_jsp_string1 = "\r\n".toCharArray();
    	// This text is written exactly as it stands, including the rendered attribute on the
    	// endpoint line; this class does not read or evaluate any of it.
    	_jsp_string2 = "\r\n<hx:panelBox id=\"summary_panelBox\" layout=\"pageDirection\">\r\n\t<h:outputText styleClass=\"outputText\" \r\n    \t\t\t  id=\"endpointName\"\r\n    \t\t\t  value=\"#{msg.endpoint} #{agentSapConfigureWizardSummaryPageBean.endpointName}\" rendered=\"#{agentSapConfigureWizardSummaryPageBean.snmp}\"/>\r\n    \t<h:outputText styleClass=\"outputText\" \r\n    \t\t\t  id=\"sapType\"\r\n    \t\t\t  value=\"#{msg.sapType} #{agentSapConfigureWizardSummaryPageBean.sapType}\" />\r\n\t<h:outputText styleClass=\"outputText\" \r\n    \t\t\t  id=\"credName\"\r\n    \t\t\t  value=\"#{msg.selected_Credential} #{agentSapConfigureWizardSummaryPageBean.credentialName}\" />     \r\n    \t<h:outputText styleClass=\"outputText\" \r\n      \t\t\t  id=\"type\"\r\n    \t\t\t  value=\"#{msg.credential_Selected_Type} #{agentSapConfigureWizardSummaryPageBean.credentialTypeLabel}\" />\r\n\r\n</hx:panelBox>".toCharArray();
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
            // Arguments after the request and response are: no error page URL, a session is
            // needed, an 8192-character buffer, and auto-flush on. This means up to 8192
            // characters stay buffered and can still be discarded if an error occurs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);

            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config       = pageContext.getServletConfig();
            session                    = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            out.write(_jsp_string1);
            // The two writes always run in this order: a leading CRLF, then the panel markup.
            out.write(_jsp_string2);
        } catch (Throwable t) {
        	// A SkipPageException means output stopped on purpose, so only other throwables
        	// discard buffered output and are handed to the page context.
        	if (!(t instanceof SkipPageException)){
        		JspWriter out = _jspx_out;
        		// A buffer size of zero means the writer is unbuffered and has nothing to clear;
        		// clearBuffer discards pending output without sending it.
        		if (out != null && out.getBufferSize() != 0)
        			                out.clearBuffer();
        		if (pageContext != null) pageContext.handlePageException(t);
        	}
        	else if (t instanceof WsSkipPageException)
        	{
        	    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        	}

        } finally {
            // The guard covers a failure before the factory lookup finished, when there is no
            // factory to release the context to.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
