/*
 * Serves the group editor's name step as a text/html response. _jspService gets a page context
 * from the default JSP factory, writes two fixed character arrays to its writer, and releases the
 * context whether or not the writes fail. The markup holds a message box, a required name field
 * and an optional description field, each bound to bean properties and length-checked by a
 * StringLength validator. The static accessors only report fixed values, and no state changes
 * between requests.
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

public final class _GroupEditorNamePage extends HttpJspBase implements
		JspClassInformation {
	/**
	 * Nothing in this class assigns it, so getDependants returns null.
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

	/**
	 * Leading line break written before the markup. Both arrays are built once at class load and
	 * shared by every request; requests only read them.
	 */
	private static final char[] _jsp_string1 = "\r\n".toCharArray();

	/**
	 * Written verbatim, with no processing in this class. The name is required, must be 1 to 256
	 * characters, is disabled while nameReadonly is true and gets initial focus. The description
	 * allows 0 to 512 characters, so an empty description passes. Each field's label text also
	 * feeds the validator's fieldName attribute.
	 */
	private static final char[] _jsp_string2 = "\r\n\r\n<hx:panelBox id=\"Name_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n	<usmc:messageBox id=\"Name_messagebox\"\r\n		messageCollection=\"#{messageBoxBean.messages}\" styleClass=\"taskInfo\"\r\n		immediate=\"true\" closeLinkVisible=\"true\"\r\n		helpListener=\"#{messageBoxBean.handleHelp}\"\r\n		closeListener=\"#{messageBoxBean.handleClose}\"\r\n		responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n	<hx:panelBox id=\"Name_namePageContent\" layout=\"pageDirection\">\r\n		<usmc:outputLabel id=\"Name_nameFieldLabel\" for=\"Name_nameField\"\r\n			value=\"#{msg.namePageName}\" />\r\n\r\n		<h:inputText id=\"Name_nameField\" styleClass=\"inputText\"\r\n			value=\"#{groupEditorNameBean.name}\" required=\"true\" disabled=\"#{groupEditorNameBean.nameReadonly}\" size=\"40\">\r\n			<f:validator validatorId=\"StringLength\" />\r\n			<f:attribute name=\"minLength\" value=\"1\" />\r\n			<f:attribute name=\"maxLength\" value=\"256\" />\r\n			<f:attribute name=\"fieldName\" value=\"#{msg.namePageName}\" />\r\n			\r\n			<exfaces:autoFocus id=\"createGroupNameField_AutoFocus\"/>\r\n		</h:inputText>\r\n		<p></p>\r\n		<h:outputLabel id=\"Name_descriptionLabel\" styleClass=\"outputLabel\"\r\n			for=\"Name_descriptionField\">\r\n			<h:outputText id=\"Name_descriptionLabelText\" styleClass=\"outputText\"\r\n				value=\"#{msg.namePageDescription}\" />\r\n		</h:outputLabel>\r\n		<h:inputText id=\"Name_descriptionField\" styleClass=\"inputText\"\r\n			value=\"#{groupEditorNameBean.description}\" disabled=\"#{groupEditorNameBean.descriptionReadonly}\"  size=\"40\">\r\n			<f:validator validatorId=\"StringLength\" />\r\n			<f:attribute name=\"minLength\" value=\"0\" />\r\n			<f:attribute name=\"maxLength\" value=\"512\" />\r\n			<f:attribute name=\"fieldName\" value=\"#{msg.namePageDescription}\" />\r\n		</h:inputText>\r\n\r\n	</hx:panelBox>\r\n\r\n</hx:panelBox>\r\n"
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
			// Arguments: no error page URL, session participation on, an 8192-character buffer and
			// autoflush on. The markup written below is shorter than the buffer, so a failure
			// during the writes can still be cleared before anything is committed.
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
			// Any failure other than a skip first clears the partly written buffer, so error
			// output is not appended to half a page. It then hands the error to the page context.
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
			// Runs on success and on failure. The null check covers a failure in getDefaultFactory
			// itself, before any context exists.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
