/*
 * Serves one fixed block of HTML-style markup for an authentication registry type panel. The panel
 * holds an endpoint and type heading, a registry type menu, and two conditionally rendered panels
 * for LDAP and domain credential choices. Each request sets an HTML content type and obtains a
 * session-backed page context with an 8 KB auto-flushing buffer. It then writes the prebuilt
 * character array, and the finally block releases the context whenever a factory was obtained.
 * Failures other than skip-page signals clear any buffered output before going to the page
 * context's error handling.
 */
package cynovik.wizard;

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

/**
 * Servlet class run by the container; the JspClassInformation methods below report values from
 * static fields that are set only at their declarations.
 */
public final class _AuthRegWizardTypePage extends HttpJspBase
                    implements JspClassInformation {

  /**
   * Never assigned, so getDependants returns null.
   */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Reported by getVersionInformation; new String makes a distinct instance, but equals
   * comparisons with "unknown" still hold.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Always false, so isDebugClassFile always reports a non-debug class.
   */
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation() {
    return _jspx_classVersion;
  }
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }



/**
 * The whole page body as one character array, built once at class load so each request writes it
 * without converting a String.
 */
private static final char[] _jsp_string1;
static {
  // The JSF and hx tags inside are plain text to this class: out.write sends them verbatim, and no
  // tag handler or expression evaluation runs here, so the #{authRegWizardTypePageBean...}
  // bindings, menus and onchange behaviors reach the response as written.
  _jsp_string1 = "\r\n<hx:panelBox id=\"authRegMainPanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\r\n\t<h:outputText id=\"endpointName\" styleClass=\"outputText\" value=\"#{authRegWizardTypePageBean.endpoint} #{authRegWizardTypePageBean.endpointName}\"/>\r\n\t<h:outputText id=\"sapType\" styleClass=\"outputText\" value=\"#{authRegWizardTypePageBean.sapType} #{authRegWizardTypePageBean.sapTypeName}\"/>\r\n\r\n\t<hx:panelBox id=\"userPassDetailsPanelBox\" layout=\"pageDirection\" width=\"100%\" >\r\n\t\t\r\n\t\t<hx:panelBox id=\"comboPanelBox\" align=\"left\">\r\n\t\t<h:outputText id=\"authRegType\" styleClass=\"outputText\" value=\"#{authRegWizardTypePageBean.authenticationRegistryType}\" />\r\n\t\t<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"authenticationRegistryCombo\" value=\"#{authRegWizardTypePageBean.authRegTypeChoice}\" immediate=\"true\" valueChangeListener=\"#{authRegWizardTypePageBean.handleTypeMenuValueChange}\">\r\n\t\t\t<f:selectItems id=\"authRegOptions\" value=\"#{authRegWizardTypePageBean.authenticationRegistryTypes}\"/>\r\n\t\t</h:selectOneMenu>\r\n\t\t<hx:behavior id=\"regTypeBehavior\" event=\"onchange\" behaviorAction=\"get;stop\" targetAction=\"dynamicPanel\" target=\"authenticationRegistryCombo\" /> \r\n\t\t</hx:panelBox>\r\n\t\t\t\r\n\t\t<h:panelGroup styleClass=\"panelGroup\" id=\"dynamicPanel\">\r\n\t\t\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"submitThis\"/>\r\n\t\t\r\n\t\t<hx:panelBox id=\"userPassLdapPanelBox\" layout=\"pageDirection\" width=\"100%\" rendered=\"#{authRegWizardTypePageBean.ldapSelected }\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"userInputSubmit\"/>\r\n\t\t\t\r\n\t\t\t<usmc:outputLabel id=\"LDAPTitleText\" styleClass=\"outputLabel\" for=\"LDAPNewRegistryInputText\"\r\n\t\t\t\tvalue=\"#{authRegWizardTypePageBean.ldap_Credential_Type_Description}\" />\r\n\t\t\t<p></p>\r\n\t\t\t<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"LDAPCredentialCombo\" value = \"#{authRegWizardTypePageBean.ldapServerChoice}\"immediate=\"true\" valueChangeListener=\"#{authRegWizardTypePageBean.handleLdapMenuValueChange}\">\r\n\t\t\t\t<f:selectItems id=\"ldapRegOptions\" value=\"#{authRegWizardTypePageBean.ldapCredentialItems}\" />\r\n\t\t\t</h:selectOneMenu>\r\n\t\t\t<hx:behavior id=\"ldapServerUserBehavior\" event=\"onchange\" behaviorAction=\"get;stop\" targetAction=\"userPassLdapPanelBox\" target=\"LDAPCredentialCombo\" /> \r\n\t\t\t\r\n\t\t\t<h:inputText id=\"LDAPNewRegistryInputText\" styleClass=\"inputText\"\r\n\t\t\t\tvalue=\"#{authRegWizardTypePageBean.newLdapRegistry}\" rendered=\"#{authRegWizardTypePageBean.userInputSelected}\" required=\"true\"/>\t\t\t\t\t\r\n\t\t\r\n\t\t</hx:panelBox>\r\n\t\t\r\n\t\t<hx:panelBox id=\"domainPanelBox\" layout=\"pageDirection\" width=\"100%\" rendered=\"#{authRegWizardTypePageBean.domainSelected}\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"userInputDomainSubmit\"/>\r\n\t\t\t\r\n\t\t\t<usmc:outputLabel id=\"DomainTitleText\" styleClass=\"outputLabel\" for=\"newDomainInputText\"\r\n\t\t\t\tvalue=\"#{authRegWizardTypePageBean.domain_Credential_Type_Description}\" />\r\n\t\t\t<p></p>\r\n\t\t\t<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"DomainCredentialCombo\" value = \"#{authRegWizardTypePageBean.domainChoice}\" immediate=\"true\" valueChangeListener=\"#{authRegWizardTypePageBean.handleDomainMenuValueChange}\">\r\n\t\t\t\t<f:selectItems id=\"domainOptions\" value=\"#{authRegWizardTypePageBean.domainCredentialItems}\" />\r\n\t\t\t</h:selectOneMenu>\r\n\t\t\t<hx:behavior id=\"domainUserBehavior\" event=\"onchange\" behaviorAction=\"get;stop\" targetAction=\"domainPanelBox\" target=\"DomainCredentialCombo\" /> \r\n\t\t\t\r\n\t\t\t<h:inputText id=\"newDomainInputText\" styleClass=\"inputText\"\r\n\t\t\t\tvalue=\"#{authRegWizardTypePageBean.userDomain}\" disabled=\"#{!authRegWizardTypePageBean.userInputDomainSelected}\" required=\"true\"/>\r\n\t\t\r\n\t\t</hx:panelBox>\r\n\t\t\r\n\t\t</h:panelGroup>\r\n\r\n\t\t\r\n\t</hx:panelBox>\r\n\r\n</hx:panelBox>\r\n\r\n\r\n"
.toCharArray(); }

  /**
   * Null: the page declares no EL function mapping.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;




  /**
   * Renders the page for any HTTP method; output depends only on _jsp_string1, so request
   * parameters do not change what is written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;

try {
  _jspxFactory = JspFactory.getDefaultFactory();
  // Set before anything is written; no charset is named, so the container's default encoding
  // applies.
  response.setContentType("text/html");
 // Arguments: no error page URL, a session is needed (one is created if the request has none), an
 // 8192-char buffer, and autoflush on, so output larger than the buffer is flushed rather than
 // overflowing.
 pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            javax.servlet.http.HttpSession session = pageContext.getSession();
            out = pageContext.getOut();
      


    // Single write of the full markup; nothing else reaches the body.
    out.write(_jsp_string1);
  } catch (Throwable t) {
    // A SkipPageException is a request to stop rendering and is not treated as an error; any other
    // Throwable is.
    if (!(t instanceof SkipPageException)){
      // Clearing discards partly written markup so error output is not mixed with it; an
      // unbuffered writer (size 0) has nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the exception to the page context's error handling; no error page was set when the
      // context was created.
      if (pageContext != null) pageContext.handlePageException(t);
    }
    else if (t instanceof WsSkipPageException)
      ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
  } finally {
    // Returns the page context to the factory even after an error; guarded because the factory
    // itself may not have been obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

}
