/*
 * Serves the group editor's type step as a text/html response, through the same request path as
 * the name and welcome steps. _jspService takes a page context from the default JSP factory,
 * writes two fixed character arrays, then releases the context whether or not writing failed. The
 * markup lets the user pick a group type and a member type from item lists supplied by the bean.
 * When a group is being created rather than edited, it also lets the user pick a location.
 * Changing the group type triggers a refresh of the panel that holds the member type list.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _GroupEditorTypePage extends HttpJspBase implements
		JspClassInformation {
	/**
	 * Never assigned here, so getDependants returns null.
	 */
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	private static boolean _jspx_isDebugClassFile = false;

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	private static final char[] _jsp_string1 = "\r\n".toCharArray();

	/**
	 * Written out verbatim. The onchange behavior on groupTypeCombo (get;stop) targets
	 * memberTypePanelBox, whose ajaxRefreshSubmit resubmits so memberTypeItems can reflect the new
	 * group type. waitState(true) runs when that request starts and defaultAjaxOnComplete runs
	 * when it ends. The bean's groupTypeDisabled and memberTypeDisabled flags can lock each menu.
	 * The location chooser renders only while editing is false and allows a single selection. It
	 * takes its model, home parameters, validator task and value from the bean.
	 */
	private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"mainPanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n	<usmc:messageBox id=\"Type_messagebox\"\r\n		messageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n		immediate=\"true\" closeLinkVisible=\"true\"\r\n		helpListener=\"#{messageBoxBean.handleHelp}\"\r\n		closeListener=\"#{messageBoxBean.handleClose}\"\r\n		responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n	<h:outputLabel id=\"groupTypeLabel\" styleClass=\"outputLabel\"\r\n		for=\"groupTypeCombo\">\r\n		<h:outputText id=\"groupTypeLabelText\" styleClass=\"outputText\"\r\n			value=\"#{msg.groupTypeLabel}\" />\r\n	</h:outputLabel>\r\n\r\n	<hx:panelBox id=\"groupTypePanelBox\" cellspacing=\"0\" cellpadding=\"0\"\r\n		width=\"100%\" align=\"left\">\r\n		<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"groupTypeCombo\"\r\n			value=\"#{groupEditorTypeBean.groupType}\"\r\n			disabled=\"#{groupEditorTypeBean.groupTypeDisabled}\">\r\n			<f:selectItems value=\"#{groupEditorTypeBean.groupTypeItems}\" />\r\n			<exfaces:autoFocus id=\"groupType_AutoFocus\"/>\r\n		</h:selectOneMenu>\r\n		<hx:behavior target=\"groupTypeCombo\" event=\"onchange\"\r\n			behaviorAction=\"get;stop\" targetAction=\"memberTypePanelBox\" />\r\n	</hx:panelBox>\r\n\r\n	<p></p>\r\n	<h:outputLabel id=\"memberTypeLabel\" styleClass=\"outputLabel\"\r\n		for=\"memberTypeCombo\">\r\n		<h:outputText id=\"memberTypeLabelText\" styleClass=\"outputText\"\r\n			value=\"#{msg.memberTypeLabel}\" />\r\n	</h:outputLabel>\r\n\r\n	<hx:panelBox id=\"memberTypePanelBox\" cellspacing=\"0\" cellpadding=\"0\"\r\n		width=\"100%\" align=\"left\">\r\n		<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"memberTypeCombo\"\r\n			value=\"#{groupEditorTypeBean.memberType}\"\r\n			disabled=\"#{groupEditorTypeBean.memberTypeDisabled}\">\r\n			<f:selectItems value=\"#{groupEditorTypeBean.memberTypeItems}\" />\r\n		</h:selectOneMenu>\r\n		<hx:ajaxRefreshSubmit id=\"memberTypeRefresh\" onstart=\"waitState(true);\"\r\n			oncomplete=\"defaultAjaxOnComplete();\"/>\r\n	</hx:panelBox>\r\n\r\n	<p></p>\r\n\r\n	<hx:panelBox id=\"locationPanelBox\" cellspacing=\"0\" cellpadding=\"0\"\r\n		width=\"100%\" align=\"left\">\r\n\r\n		<usmc:simpleContextChooser id=\"locationChooser\"\r\n            label=\"#{msg.locationChooserLabel}\"\r\n			rendered=\"#{!groupEditorTypeBean.editing}\"\r\n			modelID=\"#{groupEditorTypeBean.chooserModelId}\"\r\n			homeParms=\"#{groupEditorTypeBean.chooserHomeParms}\"\r\n			task=\"#{groupEditorTypeBean.chooserValidatorTask}\"\r\n			value=\"#{groupEditorTypeBean.chooserValue}\" includeRun=\"false\"\r\n			selectionPolicy=\"single\">\r\n		</usmc:simpleContextChooser>\r\n\r\n	</hx:panelBox>\r\n\r\n</hx:panelBox>\r\n"
			.toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// No error page, session on, and an 8192-character buffer with autoflush. The markup
			// fits inside that buffer, so nothing is committed before both writes finish.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jsp_string1);

			out.write(_jsp_string2);

		} catch (Throwable t) {
			// Non-skip failures discard the buffered output first. They are then passed to
			// handlePageException, which produces the error response.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			}

			else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Releasing only when the factory was obtained keeps a failure in getDefaultFactory
			// from causing a second exception here.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
