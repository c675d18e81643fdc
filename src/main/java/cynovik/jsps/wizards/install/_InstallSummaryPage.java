/*
 * Writes the fixed markup of an install wizard summary page as one HTML response. The markup is an
 * outer content panel holding panels for restarts, updates, systems and recommendations. Each
 * panel's rendered condition is a #{...} expression that is passed through as text and not
 * evaluated here. _jspService gets a page context from the default JspFactory and writes the nine
 * character arrays in order. On failure it clears buffered output and hands the error to the page
 * context, and it always releases the context at the end.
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

public final class _InstallSummaryPage extends HttpJspBase  implements JspClassInformation {
	/**
	 * No code in this class assigns this, so getDependants returns null.
	 */
	private static String[] _jspx_dependants;

	@Override
	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * getVersionInformation reports this value.
	 */
	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	@Override
	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	@Override
	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Each array is written verbatim and unchanged. The outer panelBox opened here is only closed
	 * at the end of _jsp_string9, so the arrays must be written in declaration order for the tags
	 * to nest.
	 */
	private static final char[] _jsp_string1 				= "\r\n<hx:panelBox id=\"installSummaryPage_layout\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t".toCharArray(); //$NON-NLS-1$
	private static final char[] _jsp_string2 				= "<!-- f173401 START allow custom restarts area -->".toCharArray(); //$NON-NLS-1$
	/**
	 * This panel renders when displayCustomRestarts is false, and the bound customRestarts panel
	 * in _jsp_string6 renders when it is true, so exactly one of the two shows. The update and
	 * system panels in the next arrays follow the same pairing.
	 */
	private static final char[] _jsp_string3 				= "\r\n\t<hx:panelBox id=\"installSummaryPage_restartsLayout\" layout=\"pageDirection\" width=\"100%\" rendered=\"#{!installSummaryPageBean.displayCustomRestarts}\">\r\n\t\t".toCharArray(); //$NON-NLS-1$
	/**
	 * The inner panel's condition reads installRestartsPageBean, not installSummaryPageBean.
	 */
	private static final char[] _jsp_string4 				= "\r\n\t\t<hx:panelBox id=\"installSummaryPage_restartAsNeeded\" layout=\"lineDirection\" rendered=\"#{installRestartsPageBean.restarts}\">\r\n\t\t\t<h:outputText id=\"installSummaryPage_restartAsNeededText\" styleClass=\"outputText\" value=\"#{installSummaryPageBean.restartAsNeeded}\" />\r\n\t\t</hx:panelBox>\r\n\t</hx:panelBox>\r\n\t".toCharArray(); //$NON-NLS-1$
	private static final char[] _jsp_string5 				= "<!-- f173401 END -->".toCharArray(); //$NON-NLS-1$
	private static final char[] _jsp_string6 				= "\r\n\r\n\t<hx:panelBox id=\"installSummaryPage_customRestartsLayout\" binding=\"#{installSummaryPageBean.customRestarts}\" rendered=\"#{installSummaryPageBean.displayCustomRestarts}\"/>\r\n\r\n\t<hx:panelBox id=\"installSummaryPage_updateLayout\" layout=\"pageDirection\" width=\"100%\" rendered=\"#{!installSummaryPageBean.displayCustomUpdates}\">\r\n\t\t".toCharArray(); //$NON-NLS-1$
	private static final char[] _jsp_string7 				= "\r\n\t\t<usmc:navigatorWidget \r\n\t\t\tid=\"installSummary_updateSummaryNavwidget\"\r\n\t\t\tmodelID=\"USMI\"\r\n\t\t\thomeID=\"UpdateChooserSummary\"\r\n\t\t\twidth=\"100%\"\r\n\t\t\tincludeToolbar=\"false\"\r\n\t\t\tincludeSearch=\"false\"\r\n\t\t\tincludeMapView=\"false\"\r\n\t\t\tincludePropertiesView=\"false\"\t\t\t\t\t\t\r\n\t\t\tincludeEmbeddedNumRows=\"true\"\t\t\r\n\t\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\t\tincludeNavigationalHistory=\"true\"\t\t\t\r\n\t\t\thyperlinkNavigationalHistory=\"false\"\t\r\n\t\t\tnonNavigationActionsAllowed=\"false\"\t\t\t\t\t\t\t\t\r\n\t\t\tselectionPolicy=\"none\"\r\n\t        navigationPolicy=\"none\"\t\t\t\r\n\t\t/>\r\n\t</hx:panelBox>\t\t\r\n\t\r\n\t<hx:panelBox id=\"installSummaryPage_customUpdateLayout\" binding=\"#{installSummaryPageBean.customUpdates}\" rendered=\"#{installSummaryPageBean.displayCustomUpdates}\"/>\r\n\t\t\t\r\n\t<hx:panelBox id=\"installSummaryPage_systemLayout\" layout=\"pageDirection\" width=\"100%\" rendered=\"#{!installSummaryPageBean.displayCustomSystems}\">\t\r\n\t\t".toCharArray(); //$NON-NLS-1$
	/**
	 * Unlike the update and system panels, the recommendation panel has no custom counterpart; it
	 * shows only when displayRecommendations is true.
	 */
	private static final char[] _jsp_string8 				= "\r\n\t\t<usmc:navigatorWidget \r\n\t\t\tid=\"installSummaryPage_systemNavwidget\"\r\n\t\t\tmodelID=\"USMI\"\r\n\t\t\thomeID=\"SystemChooserSummary\"\r\n\t\t\twidth=\"100%\"\r\n\t\t\tincludeToolbar=\"false\"\r\n\t\t\tincludeSearch=\"false\"\r\n\t\t\tincludeMapView=\"false\"\r\n\t\t\tincludePropertiesView=\"false\"\t\t\t\t\t\t\t\t\t\r\n\t\t\tincludeEmbeddedNumRows=\"true\"\t\t\r\n\t\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\t\tincludeNavigationalHistory=\"true\"\t\t\t\r\n\t\t\thyperlinkNavigationalHistory=\"false\"\r\n\t\t\tnonNavigationActionsAllowed=\"false\"\t\t\t\t\t\t\t\t\t\r\n\t\t\tselectionPolicy=\"none\"\r\n\t        navigationPolicy=\"none\"\t\t\t\r\n\t\t/>\t\r\n\t</hx:panelBox>\r\n\t\r\n\t<hx:panelBox id=\"installSummaryPage_customSystemLayout\" binding=\"#{installSummaryPageBean.customSystems}\" rendered=\"#{installSummaryPageBean.displayCustomSystems}\"/>\r\n\t\r\n\t<hx:panelBox id=\"installSummaryPage_recommendationLayout\" layout=\"pageDirection\" width=\"100%\" rendered=\"#{installSummaryPageBean.displayRecommendations}\">\r\n\t\t".toCharArray(); //$NON-NLS-1$
	private static final char[] _jsp_string9 				= "\r\n\t\t<usmc:navigatorWidget \r\n\t\t\tid=\"installSummary_recommendationSummaryNavwidget\"\r\n\t\t\tmodelID=\"USMI\"\r\n\t\t\thomeID=\"InstallRecommendationCollection\"\r\n\t\t\twidth=\"100%\"\r\n\t\t\tincludeToolbar=\"false\"\r\n\t\t\tincludeSearch=\"false\"\r\n\t\t\tincludeMapView=\"false\"\r\n\t\t\tincludePropertiesView=\"false\"\t\t\t\t\t\t\r\n\t\t\tincludeEmbeddedNumRows=\"true\"\t\r\n\t\t\tincludeEmptyRows=\"false\"\t\t\t\t\t\r\n\t\t\tincludeNavigationalHistory=\"true\"\t\t\t\r\n\t\t\thyperlinkNavigationalHistory=\"false\"\t\r\n\t\t\tnonNavigationActionsAllowed=\"false\"\t\t\t\t\t\t\t\t\r\n\t\t\tselectionPolicy=\"none\"\r\n\t        navigationPolicy=\"none\"\t\t\t\r\n\t\t/>\r\n\t</hx:panelBox>\r\n\r\n</hx:panelBox>\r\n".toCharArray(); //$NON-NLS-1$

	/**
	 * _jspService never reads this mapper.
	 */
	private static ProtectedFunctionMapper _jspx_fnmap = null;

	@Override
	public void _jspService(HttpServletRequest request,  HttpServletResponse  response) throws java.io.IOException, ServletException {
		JspFactory factory = null;
		PageContext context = null;
		Object page = null;
		JspWriter writer = null;  
		
		try {
            factory = JspFactory.getDefaultFactory();          
            response.setContentType("text/html");  //$NON-NLS-1$
            // The arguments mean: no error page URL, a session is required, an 8192-character
            // output buffer, and autoflush when that buffer fills.
            context = factory.getPageContext(this, request, response, null, true, 8192, true);
            // The results of these three calls are discarded.
            context.getServletContext();
            context.getServletConfig(); 
            context.getSession();
            JspWriter out = context.getOut();
            // Copied to a variable declared outside the try block so the catch block can still
            // reach the writer.
            writer = out;
 
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string3);
            out.write(_jsp_string4);
            out.write(_jsp_string5);
            out.write(_jsp_string6);
            out.write(_jsp_string7);
            out.write(_jsp_string8);
            out.write(_jsp_string9);
     		
		} catch (Throwable t) {
			// A SkipPageException ends the page without error handling. Any other Throwable first
			// has its unsent buffered output discarded.
			if (!(t instanceof SkipPageException)) {
				JspWriter out = writer;
				// A buffer size of 0 means the writer is unbuffered, so there is nothing to clear.
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				// If getPageContext never returned, context is null and the throwable is neither
				// reported nor rethrown.
				if (context != null) context.handlePageException(t);
			} else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();}
		} finally {
			// This runs on success and on every caught failure, returning the context to the
			// factory that created it.
			if (factory != null) factory.releasePageContext(context);
		}
	}
}
