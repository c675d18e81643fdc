package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.model.ISortModel;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.NamingContainerUtils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * The SortsValueBinding is base class to a value binding on displaying information about sortable
 * columns of the data table.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class SortsValueBinding extends BaseValueBinding {

	private List<String> containerIdList;
	private ISortModel model;
	/**
	 * Cached after the first successful lookup and not saved in state, so it is found again after
	 * a restore.
	 */
	private UIData data;
	
	/**
	 * Empty constructor is required by JSF.
	 */
	public SortsValueBinding() {
		containerIdList = null;
	}
	
	/**
	 * Creates the value binding with the given container reference and return type.
	 * @param containerIdList the container reference to the data table.
	 * @param returnType the return type for the most common value binding retrieval.
	 */
	public SortsValueBinding(List<String> containerIdList, Class returnType) {
		// Always read-only.
		super(true, returnType);
		this.containerIdList = containerIdList;
	}

	/**
	 * @return the container reference to the data table.
	 */
	protected List<String> getContainerIdList() {
		return containerIdList;
	}

	/**
	 * @param context the JSF Faces context.
	 * @return the sort model object matching the data table.
	 */
    protected ISortModel getSortModel(FacesContext context) {
        UIData data = getUIData(context);
        if (null == data) {
            return null;
        }
        Object current = data.getValue();
        // must have a data model
        if (current instanceof ISortModel) {
            model = (ISortModel) current;
            return model;
        }
        return null;
    }

    /**
	 * @param context the JSF Faces context.
    * @return the user interface object matching the data table.
    */
    protected UIData getUIData(FacesContext context) {
        // Once found, the table is reused for the life of this object, even if the component tree
        // changes.
        if (null != data)
            return data;
        UIComponent component = NamingContainerUtils.convert(context, containerIdList);
        // A missing or non-UIData component leaves data null, so the lookup runs again on the next
        // call.
        if (component instanceof UIData) {
            data = (UIData) component;
        }
        return data;
    }

    @Override
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        int i = 0;
        super.restoreState(context, values[i++]);
        // Only the container id list is restored; the table is looked up again on demand.
        containerIdList = (List<String>) values[i++];
    }

    @Override
    public Object saveState(FacesContext context) {
        ArrayList<Object> list = new ArrayList<Object>();
        // Order: base state, then id list, as restoreState reads them.
        list.add(super.saveState(context));
        list.add(containerIdList);
        return list.toArray();
    }

}
