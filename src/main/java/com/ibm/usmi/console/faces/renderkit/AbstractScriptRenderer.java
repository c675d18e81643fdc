package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.IScriptContributor;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Extends HtmlRenderer and implements IScriptContributor.
 * 
 * <p>
 * When JavaScript is to be contributed to the rendered page, the sub-class will implement it in the
 * {@link #encode(FacesContext, UIComponent, boolean)}. This single implementation can serve either
 * the encodeEnd() or it can be used via the handling of the contributeScript call.
 * 
 */
@Copyright
(
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" + 
	"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"IBM Corp.\n\n" + 
	"\n"
)
public abstract class AbstractScriptRenderer
	extends HtmlRenderer
	implements IScriptContributor
{
	private static final String CLASS_NAME = AbstractScriptRenderer.class.getName();
	// Both encodeEnd and contributeScript skip all script output when this is false.
	private static final boolean ENCODE_JAVASCRIPT = true;
	public static final String HX_DATA_TABLE_EX_JS = "/.ibmjsfres/usmi/faces/" + UIUtils.versionizeFilename("HxDataTableEx.js");
	public static final String USMI_UTIL_JS = "/.ibmjsfres/usmi/faces/" + UIUtils.versionizeFilename("USMiUtil.js");

	@Override
	public void encodeEnd(FacesContext context, UIComponent component)
		throws IOException
	{
		if (!component.isRendered())
			return;

		// The markup is written before the collector lookup. A missing collector therefore fails
		// only after the HTML has been emitted.
		super.encodeEnd(context, component);

		if (ENCODE_JAVASCRIPT)
		{
			// Next, let's find the UIScriptCollector object for this component ...
			UIScriptCollector scriptCollector = UIScriptCollector.find(component);

			// The library is added to the collector before encode runs with contributing false.
			// contributeScript instead passes true and skips library setup.
			if (scriptCollector != null)
			{
				// Initialize the Ajax JavaScript library ...
				HxClientRenderUtil.initJSLibraries(component, context);

				// Add any additional JavaScript libraries we need for the Ajax UI otherwise they
				// will not be loaded ...
				scriptCollector.addLibrary(UIUtils.getContextPath(context) + HX_DATA_TABLE_EX_JS);

				// Write/collect the JavaScript ...
				encode(context, component, false);
			}
			else
			// if UIScriptCollector is not found ...
			{
				// With no enclosing UIScriptCollector, rendering fails with a localized
				// FacesException instead of dropping the script.
				ResourceBundle rb = ResourceHandler.getBundle(context);
				throw new FacesException(ResourceHandler.getString(rb, "NoScriptCollectorFoundError"));
			}
		}
	}

	@Override
	public void contributeScript(FacesContext context, UIComponent component)
		throws IOException
	{
		if (ENCODE_JAVASCRIPT)
			encode(context, component, true);
	}

	/**
	 * This method can be used to add a block of Ajax JavaScript.
	 */
	public void addScriptOnce(FacesContext context, UIComponent component, boolean writeNow, StringBuilder script)
	{
		// A UIScriptCollector must enclose the component, because the lookup result is used
		// without a null check.
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		// With writeNow the script goes straight to the response. Otherwise the collector holds it
		// for later output.
		if (writeNow)
		{
			scriptCollector.writeScriptOnce(script.toString(), context, false);
		}
		else
		{
			scriptCollector.addScriptOnce(script.toString());
		}
	}

	public abstract void encode(FacesContext context, UIComponent component, boolean contributing)
		throws IOException;
}
