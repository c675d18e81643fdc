/*
 * Reacts to value changes on the inventory properties tab, choosing the bean call by the type of
 * the component that changed. A listbox selection passes its new value to updateInventory, and a
 * tree change refreshes the navigator table. Any other component triggers getProfile.
 */
package com.ibm.usmi.console.inventory.properties;

import com.ibm.usmi.console.faces.component.UITree;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

public class InvPropValChangeListener implements ValueChangeListener {
	private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");

	private InventoryPropertiesTab _bean;
	private String CLASSNAME = getClass().getName();
	
	
	public InvPropValChangeListener(InventoryPropertiesTab bean) {
		_bean=bean;
		
	    if(logger.isLoggable(Level.FINER)){
	           logger.logp(Level.FINER, this.toString(), "<init>", 
	           "Change listener created");
	    }
	  
	}
			
	public Object invoke(FacesContext context, Object[] parms, InventoryPropertiesTab bean)
	throws EvaluationException, MethodNotFoundException {
		
		// Always calls the three-argument updateInventory with null arguments. parms[0] must still
		// be a ValueChangeEvent, or this cast fails.
		ValueChangeEvent vce = (ValueChangeEvent)parms[0];
		bean.updateInventory(null,null,null);
		return null;
	}

	public void processValueChange(ValueChangeEvent event) throws AbortProcessingException {
    	String method = "processValueChange";
		logger.entering(CLASSNAME,method);

		UIComponent uic= event.getComponent();
		// The new value must be a String; otherwise this cast throws before any branch runs.
		String item = (String) event.getNewValue();
		
		if (uic instanceof HtmlSelectOneListbox) {  // profile changed
			_bean.updateInventory(item);
		} else if ( uic instanceof UITree) {
			_bean.refreshNavTable(null,null,null);
		}  else {
			_bean.getProfile();
		}
		logger.exiting(CLASSNAME,method);
	}
	

}
