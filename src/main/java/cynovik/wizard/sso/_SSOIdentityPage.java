/*
 * Answers each request by getting a page context from the default JSP factory and writing two
 * fixed character blocks to its buffered writer in order; both blocks are built once in the static
 * initializer. The second block is markup for an identity form whose #{...} expressions bind to
 * ssoWizardSSOIdentityPageBean, messageBoxBean and msg, and this class writes it as literal text
 * without evaluating them. A failure other than a skip request discards buffered output and goes
 * to the page context. The finally block releases the context whenever a factory was obtained.
 */
package cynovik.wizard.sso;

public final class _SSOIdentityPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation{

    private static java.lang.String[] _jspx_dependants;

    /**
     * Returns the static dependants array; no code in this class assigns it, so callers get null.
     */
    public java.lang.String[] getDependants() {
	return _jspx_dependants;
    }

    private static java.lang.String _jspx_classVersion = new String("unknown");
    /**
     * Read by isDebugClassFile, which therefore answers false, since nothing in this class changes
     * the flag.
     */
    private static boolean _jspx_isDebugClassFile = false;

    public java.lang.String getVersionInformation() {
	return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
	return _jspx_isDebugClassFile;
    }

    private static final char[] _jsp_string1;
    private static final char[] _jsp_string2;
    static {
	// A single carriage-return/line-feed pair, 2 characters, written ahead of the form.
	_jsp_string1 = "\r\n".toCharArray();
	// The registry-type menu's value picks which panel inside dynamicPanel renders:
	// 'ldap_auth_registry' shows the LDAP panel, 'domain_auth_registry' shows the domain panel,
	// and any other value shows neither. The user ID and password box has no rendered condition,
	// so it always shows. Each server menu is disabled while selectedAuthRegTypeChoicePreset is
	// true, and the custom entry field beside it is enabled only while that menu's value is
	// 'useCustomField'. For example, the domain type with 'useCustomField' selected shows
	// domainPanelBox with newDomainInputText editable.
	_jsp_string2 = "\r\n<hx:panelBox id=\"ssoIdentity_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"ssoIdentity_messagebox\"\r\n\t\tmessageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n\t\timmediate=\"true\" closeLinkVisible=\"true\"\r\n\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n\t<hx:panelBox id=\"userPassDetailsPanelBox\" layout=\"pageDirection\"\r\n\t\twidth=\"100%\">\r\n\r\n\t\t<hx:panelBox id=\"comboPanelBox\" align=\"left\">\r\n\t\t\t<h:outputText id=\"authRegType\" styleClass=\"outputText\"\r\n\t\t\t\tvalue=\"#{msg.authenticationRegistryType}\" />\r\n\t\t\t<h:selectOneMenu styleClass=\"selectOneMenu\"\r\n\t\t\t\tid=\"authenticationRegistryCombo\"\r\n\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoice}\"\r\n\t\t\t\tdisabled=\"#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoicePreset}\"\r\n\t\t\t\timmediate=\"true\"\r\n\t\t\t\tvalueChangeListener=\"#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoiceChange}\">\r\n\t\t\t\t<f:selectItems id=\"authRegOptions\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.authenticationRegistryTypeChoices}\" />\r\n\t\t\t</h:selectOneMenu>\r\n\t\t\t<hx:behavior id=\"regTypeBehavior\" event=\"onchange\"\r\n\t\t\t\tbehaviorAction=\"get;stop\" targetAction=\"dynamicPanel; userInputGrid\"\r\n\t\t\t\ttarget=\"authenticationRegistryCombo\" />\r\n\t\t</hx:panelBox>\r\n\r\n\t\t<h:panelGroup styleClass=\"panelGroup\" id=\"dynamicPanel\">\r\n\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"submitThis\" />\r\n\r\n\t\t\t<hx:panelBox id=\"userPassLdapPanelBox\" layout=\"pageDirection\"\r\n\t\t\t\twidth=\"100%\"\r\n\t\t\t\trendered=\"#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoice == 'ldap_auth_registry'}\"\r\n\t\t\t\tcellpadding=\"0\" cellspacing=\"0\">\r\n\r\n\t\t\t\t<hx:ajaxRefreshSubmit id=\"userInputSubmit\" />\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"LDAPTitleText\" styleClass=\"outputLabel\"\r\n\t\t\t\t\tfor=\"LDAPCredentialCombo\"\r\n\t\t\t\t\tvalue=\"#{msg.ldap_Credential_Type_Description}\" />\r\n\t\t\t\t<p></p>\r\n\t\t\t\t<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"LDAPCredentialCombo\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.selectedLDAPServerChoice}\"\r\n\t\t\t\t\tdisabled=\"#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoicePreset}\"\r\n\t\t\t\t\timmediate=\"true\"\r\n\t\t\t\t\tvalueChangeListener=\"#{ssoWizardSSOIdentityPageBean.selectedLDAPServerChoiceChange}\">\r\n\t\t\t\t\t<f:selectItems id=\"ldapRegOptions\"\r\n\t\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.LDAPServerChoices}\" />\r\n\t\t\t\t</h:selectOneMenu>\r\n\t\t\t\t<hx:behavior id=\"ldapServerUserBehavior\" event=\"onchange\"\r\n\t\t\t\t\tbehaviorAction=\"get;stop\" targetAction=\"userPassLdapPanelBox\"\r\n\t\t\t\t\ttarget=\"LDAPCredentialCombo\" />\r\n\r\n\t\t\t\t<h:inputText id=\"LDAPNewRegistryInputText\" styleClass=\"inputText\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.customLDAPServerEntry}\"\r\n\t\t\t\t\tdisabled=\"#{ssoWizardSSOIdentityPageBean.selectedLDAPServerChoice != 'useCustomField'}\"\r\n\t\t\t\t\tsize=\"40\" required=\"true\" />\r\n\t\t\t</hx:panelBox>\r\n\r\n\t\t\t<hx:panelBox id=\"domainPanelBox\" layout=\"pageDirection\" width=\"100%\"\r\n\t\t\t\trendered=\"#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoice == 'domain_auth_registry'}\"\r\n\t\t\t\tcellpadding=\"0\" cellspacing=\"0\">\r\n\r\n\t\t\t\t<hx:ajaxRefreshSubmit id=\"userInputDomainSubmit\" />\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"DomainTitleText\" styleClass=\"outputLabel\"\r\n\t\t\t\t\tfor=\"DomainCredentialCombo\"\r\n\t\t\t\t\tvalue=\"#{msg.domain_Credential_Type_Description}\" />\r\n\t\t\t\t<p></p>\r\n\t\t\t\t<h:selectOneMenu styleClass=\"selectOneMenu\"\r\n\t\t\t\t\tid=\"DomainCredentialCombo\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.selectedDomainServerChoice}\"\r\n\t\t\t\t\tdisabled=\"#{ssoWizardSSOIdentityPageBean.selectedAuthRegTypeChoicePreset}\"\r\n\t\t\t\t\timmediate=\"true\"\r\n\t\t\t\t\tvalueChangeListener=\"#{ssoWizardSSOIdentityPageBean.selectedDomainServerChoiceChange}\">\r\n\t\t\t\t\t<f:selectItems id=\"domainOptions\"\r\n\t\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.domainServerChoices}\" />\r\n\t\t\t\t</h:selectOneMenu>\r\n\t\t\t\t<hx:behavior id=\"domainUserBehavior\" event=\"onchange\"\r\n\t\t\t\t\tbehaviorAction=\"get;stop\" targetAction=\"domainPanelBox\"\r\n\t\t\t\t\ttarget=\"DomainCredentialCombo\" />\r\n\r\n\t\t\t\t<h:inputText id=\"newDomainInputText\" styleClass=\"inputText\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.customDomainServerEntry}\"\r\n\t\t\t\t\tdisabled=\"#{ssoWizardSSOIdentityPageBean.selectedDomainServerChoice != 'useCustomField'}\"\r\n\t\t\t\t\tsize=\"40\" required=\"true\" />\r\n\t\t\t</hx:panelBox>\r\n\r\n\t\t\t<hx:panelBox id=\"userPassCredentialUserInfoBox\"\r\n\t\t\t\tlayout=\"pageDirection\" width=\"100%\">\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"userIdFieldLabel\" styleClass=\"outputLabel\"\r\n\t\t\t\t\tfor=\"userIdField\" value=\"#{msg.user_Id}\" />\r\n\r\n\t\t\t\t<h:inputText id=\"userIdField\" styleClass=\"inputText\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.userIDEntry}\" maxlength=\"128\"\r\n\t\t\t\t\tsize=\"40\" styleClass=\"inputText_Required\" required=\"true\">\r\n\t\t\t\t\t<exfaces:autoFocus id=\"nameField_AutoFocus\" />\r\n\t\t\t\t</h:inputText>\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"passwordLabel\" styleClass=\"outputLabel\"\r\n\t\t\t\t\tfor=\"passwordField\" value=\"#{msg.password}\" />\r\n\r\n\t\t\t\t<h:inputSecret id=\"passwordField\" styleClass=\"inputText\"\r\n\t\t\t\t\tredisplay=\"true\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.passwordEntry}\"\r\n\t\t\t\t\tmaxlength=\"128\" size=\"40\" required=\"true\" />\r\n\r\n\t\t\t\t<usmc:outputLabel id=\"verifyPasswordFieldLabel\"\r\n\t\t\t\t\tstyleClass=\"outputLabel\" for=\"verifyPasswordField\"\r\n\t\t\t\t\tvalue=\"#{msg.verify_Password}\" />\r\n\t\t\t\t<h:inputSecret id=\"verifyPasswordField\" styleClass=\"inputText\"\r\n\t\t\t\t\tredisplay=\"true\"\r\n\t\t\t\t\tvalue=\"#{ssoWizardSSOIdentityPageBean.confirmPasswordEntry}\"\r\n\t\t\t\t\tmaxlength=\"128\" size=\"40\" required=\"true\" />\r\n\t\t\t</hx:panelBox>\r\n\t\t</h:panelGroup>\r\n\t</hx:panelBox>\r\n</hx:panelBox>".toCharArray();
    }

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Writes the same markup for every request, since nothing read from the request changes the
     * output.
     */
    public void _jspService(
			    javax.servlet.http.HttpServletRequest request, 
			    javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {

	javax.servlet.jsp.JspFactory factory = null;
	javax.servlet.jsp.PageContext context = null;
	Throwable pageError = null;
	javax.servlet.jsp.JspWriter writer = null;
			
	try  {

	    factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	    // Set before the page context and its writer exist, so the text/html type is in place
	    // before any character can be written or flushed.
	    response.setContentType("text/html");
	    // Arguments ask for a session (true), no error page URL (null), an 8192-character buffer
	    // and auto-flush (true), so longer output is flushed in chunks.
	    context = factory.getPageContext(this, request,
										response, null, true,
										8192, true);
	    javax.servlet.ServletContext application = context.getServletContext();
	    javax.servlet.ServletConfig config = context.getServletConfig();
	    javax.servlet.http.HttpSession session = context.getSession();
	    javax.servlet.jsp.JspWriter out = context.getOut();
	    writer = out;

	    // The 2-character line break goes first, then the form block.
	    out.write(_jsp_string1);
	    out.write(_jsp_string2);
	}
	catch (Throwable t) {
		  // A SkipPageException means the page was told to stop early, so it is not reported as an
		  // error; only the container's subclass has its stack trace printed, and only when
		  // tracing is on.
		  if ( !(t instanceof javax.servlet.jsp.SkipPageException)){
		    // A buffer size of 0 means the writer is unbuffered and holds nothing to discard;
		    // otherwise clearing drops the partial form so error output is not mixed with it.
		    if (writer != null && writer.getBufferSize() != 0) {
				writer.clearBuffer();
		    }
		    // Needs a created context; when getPageContext itself failed, context is null and this
		    // call is skipped.
		    if (context != null) context.handlePageException(t);
		  } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
		    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
		  }
	} finally {
	    // Runs on success and on failure, so the context goes back to the factory; it is skipped
	    // only when the factory lookup did not complete.
	    if (factory != null) factory.releasePageContext(context);
	 }
    }
}
