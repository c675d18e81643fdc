/*
 * Renders a portlet page header whose only text output is line breaks. Along the way it runs two
 * tags: the portlet define-objects tag, which exposes the render request, render response and
 * portlet config as page attributes, and a bundle-loading tag, which publishes a resource bundle
 * under the name MRI. _jspService drives the whole sequence and delegates the bundle tag to
 * _jspx_meth_f_loadBundle_0. That helper's boolean result tells _jspService whether the rest of
 * the page must be skipped. The finally block releases the page context on every exit path.
 */
package cynovik.jsps;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

/* JSP */
public final class _Header extends com.ibm.ws.jsp.runtime.HttpJspBase implements
		com.ibm.ws.jsp.runtime.JspClassInformation {
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	private static final char _jsp_string1[] = "\r\n".toCharArray();
	private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();
	private static final char _jsp_string3[] = "\r\n \r\n".toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {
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
			response
					.setContentType("text/html; charset=UTF-8");
			// The arguments are: no error page URL, needsSession false, an 8192-character buffer
			// and auto-flush on. Because no session is requested, session stays null throughout.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);

			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			// The tag has no body. setPageContext and setParent must be called before doStartTag,
			// and release is called on both exit paths below.
			com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);
			_jspx_th_portlet_defineObjects_0.doStartTag();
			javax.portlet.PortletRequest renderRequest = null;
			renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			javax.portlet.RenderResponse renderResponse = null;
			renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			javax.portlet.PortletConfig portletConfig = null;
			portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// If the end tag returns SKIP_PAGE, the tag is released and the page stops here, so
			// the bundle tag never runs.
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_0.release();
				return;
			}
			// The three attributes are read again after the end tag so that the locals hold
			// whatever the tag left in scope when it finished.
			renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			_jspx_th_portlet_defineObjects_0.release();
			out.write(_jsp_string2);
			// A true result means the bundle tag asked to skip the page, so the trailing line
			// break is never written.
			if (_jspx_meth_f_loadBundle_0(pageContext))
				return;
			out.write(_jsp_string1);
		} catch (Throwable t) {
			// For any failure other than a skip request, unflushed buffered output is discarded
			// (when a buffer exists) and the throwable goes to the page context's error handling.
			// A skip request only prints a trace, and only when it is the container's own subtype.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
					((com.ibm.ws.jsp.runtime.WsSkipPageException) t)
							.printStackTraceIfTraceEnabled();
			}
		} finally {
			// The null check keeps a failure that happens before the factory is obtained from
			// raising a second error here.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Returns true only when the bundle tag's doEndTag yields SKIP_PAGE. MRI is the same prefix
	 * used by the #{MRI.…} button labels in the other pages of this document.
	 */
	private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);
		_jspx_th_f_loadBundle_0
				.setBasename("com.ibm.usmi.console.compliance.mri.ComplianceResources");
		_jspx_th_f_loadBundle_0.setVar("MRI");
		_jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}
}
