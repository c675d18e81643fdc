/*
 * Table column filter component for Boolean columns. createPanel builds a one-column grid holding
 * a combo box with a true item "0" and a false item "1". decode maps the submitted item back to a
 * Boolean through setObjectValue, which also stores the matching label as the filter's string
 * form. prepareToEncodePanelFields pushes the stored value back into the combo box before
 * rendering. saveState and restoreState carry both fields across requests in a fixed array order.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnBooleanFilterDescriptor;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n"
		+ "(C) Copyright Exampleco Ltd. 2007, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Exampleco Ltd.\n\n\n")
public class DefaultTableBooleanFilter extends UITableFilter implements IColumnBooleanFilterDescriptor
{
	public final static String COMPONENT_TYPE = "com.ibm.usmi.console.SortFilterBoolean";
	public final static String COMPONENT_FAMILY = "com.ibm.usmi.console.SortFilterBoolean";

	private final static String ID_PANEL_MAIN  	  = "BoolFilterMainPanel";
	private final static String ID_PANEL_VALUE 	  = "BoolFilterValueText";
	private final static String ID_PANEL_COMBO 	  = "BoolFilterComboBox";
	private final static String ID_PANEL_ITEM  	  = "BoolFilterItem";
	/**
	 * Item values double as the combo box's submitted values: "0" stands for true and "1" for
	 * false throughout decode and prepareToEncodePanelFields.
	 */
	private final static String ID_PANEL_ITEM0    = "0";
	private final static String ID_PANEL_ITEM1    = "1";

	public static final int TRUE = 0;
	public static final int FALSE= 1;

	/*
	 * Filter related members 
	 */
	private Boolean filterValue_ = null;
	/**
	 * Display label for filterValue_, kept in step with it by setObjectValue and cleared with it
	 * in clearPanel.
	 */
	private String filterString_ = null;

	//
	// UIComponentBase overriden methods
	//

	/**
	 * @see com.ibm.usmi.console.faces.component.UITableFilter#clearPanel()
	 */
	public void clearPanel()
	{
		filterValue_ = null;
		filterString_ = null;
	}

	/**
	 * @see com.ibm.usmi.console.faces.component.UITableFilter#createPanel()
	 */
	protected UIComponent createPanel()
	{
		// Each child id is prefixed with this component's id, and decode and
		// prepareToEncodePanelFields rebuild the same id to find the combo box.
		String id = getId();

		HtmlPanelGrid panelGrid = new HtmlPanelGrid();
		panelGrid.setRendered(true);
		panelGrid.setStyleClass("panelGrid");
		panelGrid.setColumns(1);
		panelGrid.setId(id+ID_PANEL_MAIN);
		panelGrid.setTitle(ID_PANEL_MAIN);

		HtmlOutputText conditionLabel = new HtmlOutputText();
		conditionLabel.setValue(FilterMessages.getString("FilterBoolean.conditionText"));
		conditionLabel.setId(id+ID_PANEL_VALUE);
		conditionLabel.setTitle(ID_PANEL_VALUE);

		String choiceId0 = ID_PANEL_ITEM0;
		UISelectItem choice0 = new UISelectItem();
		choice0.setId(id+ID_PANEL_ITEM+choiceId0);
		choice0.setItemDescription(choiceId0);
		choice0.setItemDisabled(false);
		choice0.setItemLabel(getTrueLabel());
		choice0.setItemValue(choiceId0);

		String choiceId1 = ID_PANEL_ITEM1;
		UISelectItem choice1 = new UISelectItem();
		choice1.setId(id+ID_PANEL_ITEM+choiceId1);
		choice1.setItemDescription(choiceId1);
		choice1.setItemDisabled(false);
		choice1.setItemLabel(getFalseLabel());
		choice1.setItemValue(choiceId1);
		
		HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
		comboBox.setImmediate(true);
		comboBox.setId(id+ID_PANEL_COMBO);
		// The combo box starts on the true item, so an untouched panel decodes to a true filter.
		comboBox.setValue(choice0.getItemValue());
		comboBox.getChildren().add(choice0);
		comboBox.getChildren().add(choice1);
		
		
		panelGrid.getChildren().add(comboBox);

		return panelGrid;
	}

	/**
	 * @see com.ibm.usmi.console.faces.component.UITableFilter#prepareToEncodePanelFields(javax.faces.context.FacesContext)
	 */
	public void prepareToEncodePanelFields(FacesContext context)
	   throws IOException
	{
		String id = this.getId();

		// With no filter value set, the combo box keeps whatever value it already has.
		if ( (filterValue_!= null) && (id!= null) )
		{
			HtmlSelectOneMenu comboBox = (HtmlSelectOneMenu)findComponent(id+ID_PANEL_COMBO);
			if ( (comboBox!= null))
			{
				if (filterValue_.booleanValue())
				{
					comboBox.setValue(ID_PANEL_ITEM0);
				}
				else
				{
					comboBox.setValue(ID_PANEL_ITEM1);
				}
			}
		}


		// The script is written whether or not the combo box was found or updated.
		writePanelScript(context);
	}
	
	//
	// IColumnFilterDescriptor interface implementation
	//

	/**
	 * @see com.ibm.usmi.console.faces.model.descriptor.IColumnFilterDescriptor#getObjectValue()
	 */
	public Object getObjectValue()
	{
		return filterValue_;
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.descriptor.IColumnFilterDescriptor#getStringRepresentation()
	 */
	public String getStringRepresentation()
	{
		return filterString_;
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.descriptor.IColumnFilterDescriptor#matches(java.lang.Object)
	 */
	public boolean matches(Object matchTest)
	{
		//TODO: Need to handle (filterValue_ == null).
		
		boolean matches = false;
		
		// A null cell never matches. Non-Boolean values also leave matches false, because no
		// branch covers them.
		if (matchTest == null)
		{
			matches = false;
		}
		else if (matchTest instanceof Boolean)
		{
			// This call needs filterValue_ to have been set; a value that was never set or was
			// cleared makes equals throw.
			matches = filterValue_.equals(matchTest);
		}
		return matches;
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.descriptor.IColumnFilterDescriptor#setObjectValue(java.lang.Object)
	 */
	public void setObjectValue(Object newValue)
	{
		// Null is rejected with an exception, while any non-Boolean value is ignored and leaves
		// both fields unchanged.
		if (null == newValue)
		{
			throw new NullPointerException();
		}
		else if (newValue instanceof Boolean)
		{
			// The value and its label are set together so that getStringRepresentation always
			// describes getObjectValue after a successful call.
			filterValue_ = (Boolean)newValue;

			if (filterValue_.booleanValue())
			{
				// true
				filterString_= getTrueLabel();
			}
			else
			{
				// false
				filterString_= getFalseLabel();
			}
		}
	}

	//
	// UITableFilter methods
	//

	/**
	 * @see com.ibm.usmi.console.faces.component.UITableFilter#getFamily()
	 */
	public String getFamily()
	{
		return COMPONENT_FAMILY;
	}

	/**
	 * @see com.ibm.usmi.console.faces.component.UITableFilter#decode(javax.faces.context.FacesContext)
	 */
	public void decode(FacesContext context) 
	{
		super.decode(context);

		String id = getId();
		String value = null;


		/*
		 * Get the filter combo box
		 */
		HtmlSelectOneMenu comboBox = (HtmlSelectOneMenu)findComponent(id+ID_PANEL_COMBO);
		if ( (comboBox!= null)) 
		{
		   // The local value is the one converted during this request; it stays null when nothing
		   // was submitted, and then the filter keeps its previous value.
		   value= (String)comboBox.getLocalValue();
		}
		// A value other than "0" or "1" leaves the filter unchanged.
		if (value != null)
		{
			// From which item is selected
			if (value.equals(ID_PANEL_ITEM0))
			{
				setObjectValue(new Boolean(true));
			}
			else if (value.equals(ID_PANEL_ITEM1))
			{
				setObjectValue(new Boolean(false));
			}
		}
	}

	/**
	 * @see com.ibm.usmi.console.faces.component.UITableFilter#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state)
	{
		Object values[] = (Object[]) state;

		// Slot order must mirror saveState: 0 for the superclass state, 1 for the Boolean and 2
		// for its label.
		super.restoreState(context, values[0]);

		filterValue_  = (Boolean) values[1];
		filterString_ = (String) values[2];
	}

	/**
	 * @see com.ibm.usmi.console.faces.component.UITableFilter#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context)
	{
		// Only slots 0 to 2 are filled, and restoreState reads only those.
		Object values[] = new Object[4];
		values[0] = super.saveState(context);

		values[1] = filterValue_;
		values[2] = filterString_;

		return (Object) values;
	}

	//
	// Other methods
	//

	private void writePanelScript(FacesContext context)
		throws IOException
	{
		writeJavaScript(context, this, null);
	}

	//	These are the methods which can be overriden by the class which implements
	// the "FilterBoolean" filter

	public boolean isChecked()
	{
		// A filter with no value reports unchecked rather than failing.
		if (filterValue_ != null)
		{
			return filterValue_.booleanValue();
		}
		else
		{
			return false;
		}
	}

	public void setChecked(boolean checked)
	{
		// Autoboxing passes a Boolean, so the label is updated too.
		setObjectValue(checked);
	}
	
	public String getTrueLabel()
	{
		return FilterMessages.getString("FilterBoolean.trueText");
	}
	
	public String getFalseLabel()
	{
		return FilterMessages.getString("FilterBoolean.falseText");
	}
}
