package com.ibm.mc.wparmgt.ui.faces.script;

import java.io.IOException;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
* UIScript is the UI component responsible for rendering
			and delegating access to the model.
*/

public class UIScript extends UIOutput {

	public UIScript() {
		super();
		// Avoid delegating to external renderer.
		setRendererType(null);
	}

	/**
	 * Override the encodeBegin method to perform custom Rendering using
	 * ResponseWriter
	 */
	public void encodeBegin(FacesContext pContext) throws IOException {

		ResponseWriter writer = pContext.getResponseWriter();
		String clientId = getClientId(pContext);
		FacesContext facesContext = FacesContext.getCurrentInstance();

		writer.startElement(ScriptComponentConstants.SCRIPT, this);
	
		// Attributes must be written right after startElement and before any body text.
		renderAttributes(writer);
		String value = (String) (getValue());
		if (value!= null)
		{
		// write emits the value unescaped, so the script code reaches the browser as written.
		writer.write(value);
			
		}	
       // The element is always closed explicitly, so a tag with only src still produces a start
       // and an end tag.
       writer.endElement(ScriptComponentConstants.SCRIPT);
			
	}

	/**
	 * getAttributes() also resolves value bindings, so "#{...}" attributes are evaluated here.
	 * Each attribute is written only when non-null, and a non-String value fails the cast.
	 */
	private void renderAttributes(ResponseWriter pWriter) throws IOException{
		
		String type = (String) getAttributes().get(ScriptComponentConstants.TYPE);
		if (type !=null){
			pWriter.writeAttribute(ScriptComponentConstants.TYPE, type, ScriptComponentConstants.TYPE);
		}
		String charset = (String) getAttributes().get(ScriptComponentConstants.CHARSET);
		if (charset !=null){
			pWriter.writeAttribute(ScriptComponentConstants.CHARSET, charset, ScriptComponentConstants.CHARSET);
		}
		String defer = (String) getAttributes().get(ScriptComponentConstants.DEFER);
		if (defer!=null){
			pWriter.writeAttribute(ScriptComponentConstants.DEFER, defer, ScriptComponentConstants.DEFER);
		}
		String src = (String) getAttributes().get(ScriptComponentConstants.SRC);
		if (src !=null){
			// writeURIAttribute lets the writer encode the URI, unlike the plain attributes above.
			pWriter.writeURIAttribute(ScriptComponentConstants.SRC, src , ScriptComponentConstants.SRC);
		}
	}

}
