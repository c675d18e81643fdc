package com.ibm.usmi.console.widgets.topology.tooltip.renderer;

import ilog.views.faces.dhtml.renderkit.IlvDHTMLRenderer;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLResponseWriter;
import ilog.views.faces.dhtml.renderkit.IlvDependencyManager;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class is part of the tooltip support for the topology diagrammer.
 * It is the renderer associated to the JSF tooltip component used to
 * define the approach we are taking to implement the use of the JavaScript
 * being used, and provide the tooltip style information.
 *
 * @see TooltipImageMapGenerator
 * @see TooltipInteractor
 */
public class TooltipRenderer extends IlvDHTMLRenderer
{
	/**
	 * Write out to the webpage the necessary code to provide tooltip style
	 * and JavaScript.
	 * {@inheritDoc}
	 * @see IlvDHTMLRenderer
	 */
	public void encodeEnd(FacesContext context, UIComponent component)
	throws IOException
	{
		// first write the end to the response writer
		super.encodeEnd(context, component);

		// add the script imports
		emitScriptsLoad(context.getResponseWriter());

		// add the JS creation code
		emitJSCreation(context, component);
	}

    /**
     * We do want to do nothing here, so we override this method.
     * @see IlvDHTMLRenderer
     */
	protected void resolveDependencies(UIComponent component,
                                       IlvDependencyManager depMngr)
	{
		// do nothing here
	}

    /**
     * This method is where the JavaScript, HTML and style information is
     * dynamically generated for the tooltip.
     */
	protected void emitJSCreation(FacesContext context,
                                         UIComponent component)
	throws IOException
	{
		IlvDHTMLResponseWriter out =
			new IlvDHTMLResponseWriter(context,	component);

        // Get the style and class attributes info for retrieving default values.
		Map attrMap = component.getAttributes();
		// Component attributes also resolve to component properties, so these values come from
		// TooltipInteractor's getters when it is the component.
		String style = (String)attrMap.get("style");
		String styleClass = (String)attrMap.get("styleClass");
        // Get the title info if there is any. You may not want titles.
		String title = (String)attrMap.get("title");
        // Style and class of the title row.
		String titleStyle = (String)attrMap.get("titleStyle");
		String titleClass = (String)attrMap.get("titleClass");
		// The default inline style is used only when neither a style nor a class is given. Setting
		// either one suppresses the default.
		if (titleStyle == null && titleClass == null)
		  titleStyle =
			"background:#333399;font-size:100%;font-weight:bold;color:white";
		if (style == null && styleClass == null)
		  style =
		     "background:#CCCCFF;border-color:#333399;border-width:1px;border-style:solid;font-size: 70%";

		// Namespaced the same way as the calls TooltipImageMapGenerator emits, so the defined
		// names match the called ones.
		String showMethodName = context
				.getExternalContext()
				.encodeNamespace((String) attrMap.get("showMethodName"));
		String hideMethodName = context
				.getExternalContext()
				.encodeNamespace((String) attrMap.get("hideMethodName"));

		// The script imports are written before this section, because this code runs new
		// IlvHTMLPanel() as soon as the page parses it.
		out.startScriptSection();

		// create a hidden panel object
		String localVarName = context.getExternalContext().encodeNamespace(
				"tooltipPanel");
		out.write("var " + localVarName + " = new IlvHTMLPanel();\n");
		// The z-index of 10 places the panel above page content that has a lower z-index.
		out.write(localVarName + ".setZIndex(10);\n");

		// Declare local variables for the default information
		String ttDefTitle =
			context.getExternalContext().encodeNamespace("ttDefTitle");
		// The variable is declared even when there is no title. This way the later test reads
		// undefined instead of failing on an undeclared name.
		out.write("var " + ttDefTitle);
		if (title != null)
			out.write(" = '" + title.replace("\\", "\\\\").replace("'", "\\'") + "';\n");
		else
			out.write(";\n");

		// ------ Now, write out the JS code for the methods that control the performance
		//        of any tooltip defined. Show and hide them as the mouse cursor
		//        is moused over or moved away.
		// Creation of the show function
		String scriptBegin =
			"function " + showMethodName + "(event, tooltip, title) {\n";
		out.write(scriptBegin);

		String tooltipDivStyle = "var str = \"<table cellspacing='0' cellpadding='1' style='"
			+ style
			+ "' class='"
			+ styleClass
			+ "'>  \";\n";
		out.write(tooltipDivStyle);

		// Creation of the title row
		out.write("if (title || " + ttDefTitle + ") {\n");
		String titleBegin = "str += \"<tr> <td style='"
			+ titleStyle
			+ "' class='"
			+ titleClass
			+ "' >\";\n";
		out.write(titleBegin);
		out.write("if (title)\n");
		// Escaped in the browser, with & first so the entities added afterwards are not escaped
		// again. For example, a<b&c becomes a&lt;b&amp;c.
		out.write("str += String(title).replace(/&/g, '&amp;')"
			+ ".replace(/[<]/g, '&lt;').replace(/>/g, '&gt;');\n");
		out.write("else if (" + ttDefTitle + ")\n");
		out.write("str += " + ttDefTitle + ";\n");
		String titleEnd = "str += '</td> </tr>';\n";
		out.write(titleEnd);
		out.write("}\n");

		// Creation of the tooltip row
		String tooltipDivBegin = "str += '<tr> <td>';\n";
		out.write(tooltipDivBegin);
		// The message is HTML-escaped the same way. A missing argument shows as the text
		// undefined.
		out.write("str += String(tooltip).replace(/&/g, '&amp;')"
			+ ".replace(/[<]/g, '&lt;').replace(/>/g, '&gt;');\n");
		String tooltipDivEnd = "str += '</td> </tr> </table>';\n";
		out.write(tooltipDivEnd);

		// Do the mouse cursor location calculations
		String posX = "var xpos;\n";
		out.write(posX);
		String posY = "var ypos;\n";
		out.write(posY);
		// On the window.event path, clientX plus the body scroll gives page coordinates. pageX and
		// pageY already include scrolling.
		String eventGen = "if(window.event) {\n" + "xpos = event.clientX "
			+ " + document.body.scrollLeft;\n" + "ypos = event.clientY "
			+ " + document.body.scrollTop;\n" + "} else {\n"
			+ "xpos = event.pageX;\n" + "ypos = event.pageY;\n" + "}\n";
		out.write(eventGen);

		// Offset the location of the tooltip so we are not hiding part of it
		// and actually hiding it using the mouse cursor.
		String postLocation = localVarName + ".setContent(str);\n"
			+ localVarName + ".setLocation(xpos + 10, ypos - 20);\n"
			+ localVarName + ".setVisible(true);\n" + "}\n" + "\n";
		// With the cursor at (100, 200), the panel's location is set to (110, 180).
		out.write(postLocation);

		// Creation of the hide function
		String hideBegin = "function " + hideMethodName + "() {\n";
		out.write(hideBegin);
		// Hiding only makes the panel invisible. Its content stays until the next show call
		// replaces it.
		String hideEnd = localVarName + ".setVisible(false);\n" + "}\n" + "\n";
		out.write(hideEnd);

		out.endScriptSection();
	}
}
