/*
 * Serves a fixed HTML response for the summary step of the distribution wizard, writing seven
 * static character chunks in order to the page's JspWriter. The chunks build a layout panel that
 * states whether requisites are distributed and then shows two summary navigator widgets. The
 * #{...} expressions are sent as literal text and are not evaluated here. _jspService gets a page
 * context from the default JspFactory, writes the chunks, passes failures to the page context's
 * error handling, and releases the context in a finally block.
 */
package cynovik.jsps.wizards.distribute;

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
 * All state is static and read-only after class load, so one instance can serve concurrent
 * requests.
 */
public final class _DistributeSummaryPage extends HttpJspBase
    implements JspClassInformation {

  /**
   * Never assigned, so it stays null and getDependants returns null rather than an empty array.
   */
  private static String[] dependants;

  @Override
  public String[] getDependants() {
    return dependants;
  }

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  @Override
  public String getVersionInformation() {
    return classVersion;
  }

  @Override
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Each chunk is converted to a char array once, when the class loads.
   */
  private static final char[] _jspx_html0
      = "\r\n\r\n".toCharArray();

  /**
   * Opens the outer distributeSummaryPage_layout panel, closed only at the end of _jspx_html6.
   */
  private static final char[] _jspx_html1
      = "\r\n<hx:panelBox id=\"distributeSummaryPage_layout\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n    "
          .toCharArray();

  /**
   * Opens the requisites panel that _jspx_html4 closes after the second output format.
   */
  private static final char[] _jspx_html2
      = "\r\n    <hx:panelBox id=\"distributeSummaryPage_requisitesLayout\" layout=\"lineDirection\">\r\n\r\n        "
          .toCharArray();

  /**
   * Both this chunk and _jspx_html4 format the same message; this one passes the YES parameter and
   * renders when distributeRequisites is true, _jspx_html4 passes NO and renders when it is false,
   * so one or the other shows.
   */
  private static final char[] _jspx_html3
      = "    \r\n        <h:outputFormat id=\"distributeSummaryPage_requisitesYes\"\r\n            value=\"#{MRI.DISTRIBUTE_SUMMARY_REQUISITES}\"\r\n            rendered=\"#{distributeOptionsPageBean.distributeRequisites}\">\r\n            \r\n            <f:param id=\"distributeSummaryPage_requisitesYesParam\" value=\"#{MRI.DISTRIBUTE_SUMMARY_REQUISITES_YES}\" />\r\n        </h:outputFormat>\r\n    \r\n        "
          .toCharArray();

  /**
   * After closing the requisites panel this opens selectionLayout, which _jspx_html6 closes right
   * before the outer panel.
   */
  private static final char[] _jspx_html4
      = "    \r\n        <h:outputFormat id=\"distributeSummaryPage_requisitesNo\"\r\n            value=\"#{MRI.DISTRIBUTE_SUMMARY_REQUISITES}\"\r\n            rendered=\"#{! distributeOptionsPageBean.distributeRequisites}\">\r\n            \r\n            <f:param id=\"distributeSummaryPage_requisitesNoParam\" value=\"#{MRI.DISTRIBUTE_SUMMARY_REQUISITES_NO}\" />\r\n        </h:outputFormat>\r\n    </hx:panelBox>        \r\n\r\n\t<hx:panelBox id=\"distributeSummaryPage_selectionLayout\" layout=\"pageDirection\" width=\"100%\">\r\n\r\n        \r\n        "
          .toCharArray();

  /**
   * Both summary widgets set selection and navigation policies to none and forbid non-navigation
   * actions, so the summary is display only.
   */
  private static final char[] _jspx_html5
      = "\r\n        <usmc:navigatorWidget \r\n            id=\"distributeSummary_updateSummaryNavwidget\"\r\n            modelID=\"USMI\"\r\n            homeID=\"UpdateChooserSummary\"\r\n            width=\"100%\"\r\n            includeDynamicRefresh=\"false\"\r\n            includeToolbar=\"false\"\r\n            includeSearch=\"false\"\r\n            includeMapView=\"false\"\r\n            includeFilter=\"false\"\r\n            includeFooter=\"minimal\"\r\n   \t\t\tincludeEmbeddedNumRows=\"true\"\r\n\t\t\tincludeEmptyRows=\"false\"\t\t   \t\t\t\r\n            includePropertiesView=\"false\"\r\n            includeNavigationalHistory=\"true\"\r\n            hyperlinkNavigationalHistory=\"false\"\r\n\t\t\tnonNavigationActionsAllowed=\"false\"            \r\n            selectionPolicy=\"none\"\r\n\t        navigationPolicy=\"none\"\r\n        />\r\n        \r\n        "
          .toCharArray();

  private static final char[] _jspx_html6
      = "\r\n        <usmc:navigatorWidget \r\n           id=\"createProfileSummary_systemSummaryNavwidget\"\r\n            modelID=\"USMI\"\r\n            homeID=\"SystemChooserSummary\"\r\n            width=\"100%\"\r\n            includeDynamicRefresh=\"false\"\r\n                includeToolbar=\"false\"\r\n                includeSearch=\"false\"\r\n                includeMapView=\"false\"\r\n                includeFilter=\"false\"\r\n                includeFooter=\"minimal\"\r\n\t\t\t\tincludeEmbeddedNumRows=\"true\" \r\n\t\t\t\tincludeEmptyRows=\"false\"\t\t\t\t\t\t               \r\n                includePropertiesView=\"false\"\r\n                includeNavigationalHistory=\"true\"\r\n                hyperlinkNavigationalHistory=\"false\"\r\n\t\t\t\tnonNavigationActionsAllowed=\"false\"                \r\n                selectionPolicy=\"none\"\r\n\t\t        navigationPolicy=\"none\"\r\n            />\r\n\t\t\r\n\t</hx:panelBox>\t\r\n\r\n</hx:panelBox>\r\n"
          .toCharArray();

  private static ProtectedFunctionMapper functionMapper = null;

  @Override
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pluginContext = null;
    Object page = null;
    JspWriter out = null;
    JspWriter _jspx_out_ = null;

    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pluginContext
          = factory.getPageContext(this, request, response, null, true, 8192, true);
      pluginContext.getServletContext();
      pluginContext.getServletConfig();
      pluginContext.getSession();
      out = pluginContext.getOut();
      // Second reference to the writer for use in the catch block.
      _jspx_out_ = out;

      // The writes must stay in this order because the chunks open and close elements across one
      // another.
      out.write(_jspx_html0);
      out.write(_jspx_html1);
      out.write(_jspx_html2);
      out.write(_jspx_html3);
      out.write(_jspx_html4);
      out.write(_jspx_html5);
      out.write(_jspx_html6);
    } catch (Throwable exception) {
      // A SkipPageException skips error handling; only its WsSkipPageException subtype prints a
      // trace, and only when tracing is enabled.
      if (!(exception instanceof SkipPageException)) {
        out = _jspx_out_;
        // Clears any still-buffered partial markup before the error is handled.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pluginContext != null)
          pluginContext.handlePageException(exception);
      } else if (exception instanceof WsSkipPageException) {
        ((WsSkipPageException) exception).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (factory != null) {
        // Releases the page context on every path once a factory was obtained.
        factory.releasePageContext(pluginContext);
      }
    }
  }
}
