/*
 * Serves a compliance task layout by writing five fixed character blocks, in order, to the
 * response as text/html. The blocks hold JSF panel, label, chooser and button tag markup, which is
 * written out verbatim rather than run through tag handlers, so this class evaluates none of the
 * EL expressions inside them. A page context with a session is obtained for each request and
 * released in the finally block whatever happens.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ComplianceTaskLayout extends HttpJspBase
    implements JspClassInformation
{
    /**
     * Never assigned within this class, so getDependants returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

  /**
   * Fixed to "unknown" and reported by getVersionInformation, while isDebugClassFile always
   * reports false because that flag is never changed.
   */
  static private String _jspx_classVersion = new String("unknown");
  static private boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

    /**
     * Obtains the page context and writes the markup blocks; any failure other than a skip request
     * goes to the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments are this servlet, no error page URL, a required session (so one is
            // joined or created), an 8192-character output buffer, and automatic flushing when
            // that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// The order of these writes fixes the markup order: two line-break blocks, then the selection
// header and chooser gated on complianceSystemSelectionBean.displaySelectionPage, then the
// navigation box and Save/Cancel buttons gated on compliancePolicyBean.hasContext.
out.write(_jsp_string1);
out.write(_jsp_string2);
out.write(_jsp_string3);
out.write(_jsp_string4);
out.write(_jsp_string5);

        } catch( Throwable __ex ) {
            // A skip request ends the page quietly and keeps whatever was already written; the Ws
            // subtype prints its stack trace only when tracing is enabled.
            if (__ex instanceof SkipPageException) {
              if (__ex instanceof WsSkipPageException) ((WsSkipPageException)__ex).printStackTraceIfTraceEnabled();
            } else {
                // Output that is buffered but not yet flushed is discarded before error handling,
                // so partial markup does not come before the error page; a zero buffer size means
                // the output is unbuffered and there is nothing to clear.
                if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                    _jspx_out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(__ex);
            }
        } finally {
            // Runs on success, skip and error alike and returns the page context to the factory;
            // the null check covers a failure before the factory was obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    private static ProtectedFunctionMapper _jspx_fnmap = null;


    private static final char _jsp_string1[] = 
        "\r\n"
    .toCharArray();
    private static final char _jsp_string2[] = 
        "\r\n\r\n"
    .toCharArray();
    /**
     * Holds the outer page panel, the ajax refresh submit, and the title, system chooser and view
     * button, which share the displaySelectionPage condition; the outer panelBox opened here is
     * closed only at the end of _jsp_string5.
     */
    private static final char _jsp_string3[] = 
        "\r\n<hx:panelBox id=\"compliance_pageLayout\" layout=\"pageDirection\" width=\"100%\" >\r\n\t<hx:ajaxRefreshSubmit id=\"compliance_ajaxRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"defaultAjaxOnComplete();\" />\r\n\t\r\n\t<hx:panelBox id=\"compliance_titleLayout\" layout=\"lineDirection\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" rendered=\"#{complianceSystemSelectionBean.displaySelectionPage}\">\t    \r\n\t\t<h:outputText id=\"compliance_summaryTitle\" value=\"#{MRI.COMPLIANCE_DESCRIPTION}\"/>\r\n\t</hx:panelBox>\t\t\r\n\t\r\n\t<hx:panelBox id=\"compliance_chooserLayout\" layout=\"lineDirection\" cellpadding=\"0\" cellspacing=\"0\" rendered=\"#{complianceSystemSelectionBean.displaySelectionPage}\">\t\t\r\n\t    <h:outputLabel id=\"compliance_chooserLabel\" styleClass=\"outputLabel\" for=\"compliance_systemChooser\">\r\n\t        <h:outputText id=\"compliance_chooserLabelText\" styleClass=\"outputText\" value=\"#{MRI.SYSTEMCHOOSER_LABEL}\"/>\r\n\t    </h:outputLabel>\t\t\r\n\t\t<usmc:simpleContextChooser \r\n\t\t\tid=\"compliance_systemChooser\"  \t\t\t\t\t\r\n\t\t\tmodelID=\"USMI\"\r\n\t\t\ttask=\"#{complianceSystemSelectionBean.task}\"\r\n\t\t\tvalue=\"#{complianceSystemSelectionBean.selection}\"\r\n\t\t\tincludeRun=\"false\" />\t\t\t    \t\t\t\r\n\t</hx:panelBox>\t\t\t\r\n\t\r\n   \t<hx:commandExButton id=\"compliance_refreshButton\" value=\"#{MRI.COMPLIANCE_VIEWLABEL}\" actionListener=\"#{compliancePolicyBean.onRefresh}\" styleClass=\"commandButton\" style=\"margin-top: 8px; margin-bottom: 16px;\" rendered=\"#{complianceSystemSelectionBean.displaySelectionPage}\">  \t\r\n    </hx:commandExButton>\t\r\n\t\r\n\t"
    .toCharArray();
    /**
     * Opens compliance_navBox and leaves it open, to be closed in _jsp_string5; the label and the
     * panel bound to pageLayout both show only when hasContext is true.
     */
    private static final char _jsp_string4[] = 
        "\r\n\t<hx:panelBox id=\"compliance_navBox\" layout=\"pageDirection\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t\r\n\t\t<h:outputText id=\"compliance_complianceLabel\" value=\"#{compliancePolicyBean.label}\" rendered=\"#{compliancePolicyBean.hasContext}\"/>\r\n\t\t\r\n\t\t<hx:panelBox width=\"100%\" binding=\"#{compliancePolicyBean.pageLayout}\" rendered=\"#{compliancePolicyBean.hasContext}\"/>\r\n\t\t\r\n\t\t"
    .toCharArray();
    private static final char _jsp_string5[] = 
        "\r\n\t\t<hx:panelBox id=\"compliance_pageButtonBox\" layout=\"lineDirection\" rendered=\"#{compliancePolicyBean.hasContext}\">\r\n\t\t    <hx:commandExButton id=\"compliance_okButton\" value=\"#{MRI.BUTTON_SAVE}\" styleClass=\"commandButton\" actionListener=\"#{compliancePolicyBean.onOK}\" />\r\n\t\t    <hx:commandExButton id=\"compliance_cancelButton\" value=\"#{MRI.BUTTON_CANCEL}\" styleClass=\"commandButton\" actionListener=\"#{compliancePolicyBean.onCancel}\" />\r\n\t\t</hx:panelBox>\t\t\r\n\t</hx:panelBox>\t\r\n          \t\t\t\r\n</hx:panelBox>"
    .toCharArray();
}
