/*
 * Renders a clickable header row, made of an expand/collapse image and a text label, followed by a
 * div that holds the child components, and supplies the JavaScript that shows or hides that div in
 * the browser. encodeBegin writes the header and opens the div, encodeChildren writes the children
 * inside it, and encodeEnd closes it, so the three must run in that order. The element ids are the
 * client id plus the suffix constants, and the toggle function name is derived from the client id.
 * The generated script finds the div and the image by those same ids, so the markup and the script
 * must stay in step. Whether the body starts open comes from the renderBody attribute.
 */
package com.ibm.mc.wparmgt.ui.faces.collapsablesection;

import com.ibm.faces.component.IScriptContributor;
import com.ibm.faces.component.UIScriptCollector;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class UICollapsableSection extends UIOutput implements IScriptContributor
{

	/**
	 * Appended to the client id to form the ids that the toggle script looks up, so a change here
	 * affects both the markup and the script.
	 */
	public static final String COLLAPSABLE_DIV_ID_SUFFIX = "_collapsableDiv";
	public static final String COMPONENT_IMAGE_ID_SUFFIX = "_compImage";
	public static final String COMPONENT_LABEL_ID_SUFFIX = "_label";
		
	@Override
	public void encodeBegin(FacesContext pContext) throws IOException
	{
		ResponseWriter writer = pContext.getResponseWriter();
		String clientId = getClientId(pContext);
		FacesContext currentInstance = FacesContext.getCurrentInstance();
		String mainStyleClass = getMainStyleClass();
		if (!isRendered())
		{
			return;
		}
		
		// Hands this component to the script collector found for it; contributeScript is the
		// IScriptContributor callback that writes the toggle function called by the onclick below.
		UIScriptCollector scriptCollector = UIScriptCollector.find(this);
		scriptCollector.register(this, this);
		
		writer.startElement("table", this);
		writer.writeAttribute("id", clientId, "id");
	    if (mainStyleClass != null)
	    {
	      writer.writeAttribute("class", mainStyleClass, "class");
	    }
		
	    writer.startElement("tr", this);
	    
	    // The function name is built from the client id, exactly as in contributeScript; the two must
	    // change together.
	    writer.writeAttribute("onclick", new StringBuffer(getToggleFunctionName(pContext)).append("()").toString(), "onclick");
	    writer.writeAttribute("style", "cursor:pointer", "style");
	    
	    writer.startElement("td", this);
	    renderImage(writer, clientId);
	    writer.endElement("td");
	    
		writer.startElement("td", this);
		renderLabel(writer, clientId);
		writer.endElement("td");
		
		writer.endElement("tr");
		
		writer.endElement("table");
		
		writer.startElement("div", this);
		
		writer.writeAttribute("id", new StringBuffer (clientId).append(COLLAPSABLE_DIV_ID_SUFFIX).toString(), "id");
		
		if (mainStyleClass != null)
		{
			writer.writeAttribute("class", new StringBuffer(mainStyleClass).append("_div").toString(), "class");
		}
		
	    // A collapsed body starts hidden; the script clears display to '' to show it again.
	    if (!isBodyRendered())
	    {
	    	writer.writeAttribute("style", "display:none", "style");
	    }
	}
	
	/**
	 * Because getRendersChildren returns true, this method writes every child itself. Each
	 * rendered child is encoded, its own children are written only when it renders them itself,
	 * and children that are not rendered are skipped entirely.
	 */
	public void encodeChildren(FacesContext context) throws IOException
	{
		List kids = getChildren();
        Iterator iter = kids.iterator();
        
        while (iter.hasNext())
        {
            UIComponent kid = (UIComponent)iter.next();
            if (kid.isRendered())
            {
                kid.encodeBegin(context);
                if (kid.getRendersChildren())
                {
                    kid.encodeChildren(context);
                }
                kid.encodeEnd(context);
            }
        }
	}

	@Override
	public void encodeEnd(FacesContext pContext) throws IOException
	{
		// Closes the div that encodeBegin left open around the children.
		ResponseWriter writter=pContext.getResponseWriter();
		writter.endElement("div");
	}

	private void renderImage(ResponseWriter pWritter, String pClientId) throws IOException
	{
		String mainStyleClass = getMainStyleClass();
		pWritter.startElement("img", this);
		pWritter.writeAttribute("id", new StringBuffer(pClientId).append(COMPONENT_IMAGE_ID_SUFFIX).toString(), "id");
		if (mainStyleClass != null)
		{
			pWritter.writeAttribute("class", new StringBuffer(mainStyleClass).append("_image").toString(), "class");
		}
		String image = getImageToRender();
		pWritter.writeAttribute("src", image, "src");
		pWritter.endElement("img");
	}

	private String getMainStyleClass()
	{
		return (String) getAttributes().get("styleClass");
	}

	/**
	 * Characters not allowed in a script identifier become underscores, so client id form1:sec
	 * gives wmwl_scripts_toggleCollapsableComponent_form1_sec.
	 */
	private String getToggleFunctionName(FacesContext pContext)
	{
		return "wmwl_scripts_toggleCollapsableComponent_" + getClientId(pContext).replaceAll("[^A-Za-z0-9_]", "_");
	}

	/**
	 * The first image shown matches the initial state: imageExpanded when the body starts open,
	 * imageCollapsed otherwise.
	 */
	private String getImageToRender()
	{
		String image;
		if(isBodyRendered())
		{
			image = (String) getAttributes().get("imageExpanded");
		}
		else
		{
			image= (String) getAttributes().get("imageCollapsed");
		}
		return image;
	}
	
	private void renderLabel(ResponseWriter pWritter, String pClientId) throws IOException
	{
	    String label = (String) getAttributes().get("value");
	    String mainStyleClass = getMainStyleClass();
	    pWritter.startElement("span", this);
	    pWritter.writeAttribute("id", new StringBuffer(pClientId).append(COMPONENT_LABEL_ID_SUFFIX).toString(), "id");
	    if (mainStyleClass != null)
	    {
	    	pWritter.writeAttribute("class", new StringBuffer(mainStyleClass).append("_label").toString(), "class");
	    }
	    // writeText escapes the label; with no value the span is written empty.
	    if (label != null)
	    {
	    	pWritter.writeText(label, "value");
	    }
	    pWritter.endElement("span");
	  }
	
	/**
	 * Accepts a String, compared case-insensitively so TRUE counts but yes does not, or a Boolean
	 * such as a value binding may yield. Null or any other type means collapsed.
	 */
	private boolean isBodyRendered()
	{
		Object renderBody = getAttributes().get("renderBody");
		if(renderBody instanceof String)
		{
			return "true".equalsIgnoreCase(renderBody.toString());
		}
		else if (renderBody instanceof Boolean)
		{
			return Boolean.TRUE.equals(renderBody);
		}
		return false;
	}
	
	@Override
	public boolean getRendersChildren()
	{
		return true;
	}

	public void contributeScript(FacesContext pContext, UIComponent pComp) throws IOException
	{
		ResponseWriter writer = pContext.getResponseWriter();
		String clientId = getClientId(pContext);
		
		StringBuffer script = new StringBuffer();
		
		// The function reads the div's inline display. A value of 'none' means collapsed, so it
		// clears display and shows imageExpanded; any other value hides the div and shows
		// imageCollapsed. The image paths are written into the script as they stand.
		script.append(new StringBuffer("var ").append(getToggleFunctionName(pContext)).append(" = function() ").toString())
		.append("{")
		.append(new StringBuffer("var collapsableDiv = document.getElementById('").append(clientId).append(COLLAPSABLE_DIV_ID_SUFFIX).append("');").toString())
		.append("var displayValue = collapsableDiv.style.display;")
		.append("var compImage = document.getElementById('").append(new StringBuffer(clientId).append(COMPONENT_IMAGE_ID_SUFFIX).toString()).append("');")

		
		.append("if(displayValue == 'none')")
		.append("{")
		.append("//unset display so the components in the div can be shown\n")
		.append("collapsableDiv.style.display='';")
		.append("compImage.src='").append(getAttributes().get("imageExpanded")).append("';}")
		
		
		.append("else")
		.append("{")
		.append("collapsableDiv.style.display='none';")
		.append("compImage.src='").append(getAttributes().get("imageCollapsed")).append("';")
		.append("}")
		.append("};\n");
		
		
		writer.write(script.toString());
	}
}
