/*
 * Writes the shared wizard header: blank lines, then portlet-encoded links to the update
 * stylesheet and script, then loads the inventory message bundle as "msg" for the page that
 * includes it. The portlet defineObjects tag must run first, because the render request and
 * response it exposes are what the URLs are built from. A SKIP_PAGE from either tag stops further
 * output, and other failures go to the page context's error handling.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

@SuppressWarnings("all")
public final class _Header extends com.ibm.ws.jsp.runtime.HttpJspBase implements
		com.ibm.ws.jsp.runtime.JspClassInformation {

	private static String[] dependants;

	@Override
	public String[] getDependants() {
		return _Header.dependants;
	}

	private static java.lang.String classVersion = new String(
			"unknown");
	private static boolean debugClassFile = false;

	@Override
	public java.lang.String getVersionInformation() {
		return classVersion;
	}

	@Override
	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	private static final char[] text1 = "\r\n\r\n"
			.toCharArray();

	private static final char[] text2 = "\r\n"
			.toCharArray();

	private static final char[] text3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='"
			.toCharArray();

	private static final char[] text4 = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='"
			.toCharArray();

	private static final char[] text5 = "'></SCRIPT>\t\r\n\r\n"
			.toCharArray();

	private static final char[] text6 = "\r\n\t\r\n"
			.toCharArray();

	private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

	@Override
	public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws java.io.IOException,
					ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter out = null;
		final Object theException = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory
					.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Session is not required (false), with an 8192-character buffer and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			final javax.servlet.ServletContext _jspx_page_context = pageContext
					.getServletContext();
			final javax.servlet.ServletConfig _jspx_page_config = pageContext
					.getServletConfig();

			out = pageContext.getOut();
			_jspx_out = out;

			out.write(text1);

			out.write(text2);
			out.write(text2);
			out.write(text2);
			out.write(text2);
			out.write(text2);
			out.write(text2);
			out.write(text2);

			out.write(text1);
			out.write(text2);

			Object loadBundle_1 = null;
			Object writeIfPtaChanged_1 = null;
			// Runs with no parent; the render request, render response and portlet config are then
			// read back by attribute name.
			DefineObjectsTag _jspx_tag11 = new DefineObjectsTag();
			_jspx_tag11.setPageContext(pageContext);
			_jspx_tag11.setParent(null);
			int _jspx_eval_rt_defineObjects_1 = _jspx_tag11.doStartTag();
			final javax.portlet.PortletRequest request_1 = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			final javax.portlet.RenderResponse response_1 = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			final javax.portlet.PortletConfig config_1 = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// On SKIP_PAGE no links, bundle or trailing text are written.
			if (_jspx_tag11.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_tag11.release();
			} else {
				final javax.portlet.PortletRequest request_2 = (javax.portlet.PortletRequest) pageContext
						.findAttribute("renderRequest");
				final javax.portlet.RenderResponse response_2 = (javax.portlet.RenderResponse) pageContext
						.findAttribute("renderResponse");
				final javax.portlet.PortletConfig config_2 = (javax.portlet.PortletConfig) pageContext
						.findAttribute("portletConfig");			_jspx_tag11.release();
			out.write(text3);
			// Context path plus a fixed suffix, encoded through the portlet response; for example,
			// "/app" gives "/app/wizard/updates.js" for the script.
			out.print(response_2.encodeURL(request_2.getContextPath()
					+ "/theme/updatestyles.css"));
			out.write(text4);
			out.print(response_2.encodeURL(request_2.getContextPath()
					+ "/wizard/updates.js"));
			out.write(text5);

			// A true result, meaning SKIP_PAGE from the bundle tag, leaves out the trailing
			// whitespace.
			if (this.loadMessageBundle(pageContext)) {

			} else {

			out.write(text6);
			}
			}
		} catch (final Throwable e1) {
			// Only non-skip failures clear the buffer and are passed to handlePageException.
			if (!(e1 instanceof SkipPageException)) {
				out = _jspx_out;
				if ((out != null) && (out.getBufferSize() != 0)) {
					out.clearBuffer();
				}
				if (pageContext != null) {
					pageContext.handlePageException(e1);
				}

			} else if (e1 instanceof WsSkipPageException) {
				((WsSkipPageException) e1).printStackTraceIfTraceEnabled();

			}
		} finally {
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(pageContext);
			}
		}
	}

	/**
	 * Loads the inventory resources under "msg" with no parent tag, releases the tag on both
	 * paths, and returns true only when its end tag requests SKIP_PAGE.
	 */
	private boolean loadMessageBundle(final javax.servlet.jsp.PageContext pageContext)
			throws Throwable {
		final javax.servlet.jsp.JspWriter out = pageContext.getOut();

		final LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0
		.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
		_jspx_th_f_loadBundle_0.setVar("msg");
		_jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}
}
