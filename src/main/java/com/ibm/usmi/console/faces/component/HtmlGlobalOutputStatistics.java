package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlOutputStatistics;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class HtmlGlobalOutputStatistics extends HtmlOutputStatistics {
    
    /**
     * This starts at 0 rather than null, so getTotalRowCount returns this field and skips the
     * "totalRowCount" binding until it is set to null.
     */
    private Integer totalRowCount = 0;
    private Boolean showAvailable;
    private String globalSelectionCount;

    /**
     * Construct a new component, filling in the correct renderer type.
     */
    public HtmlGlobalOutputStatistics() {

        this.setRendererType("com.ibm.usmi.console.faces.GlobalStatistics");
    }
    
    /**
     * Returns the global selection count, either set directly or from
     * its value binding.
     * @return the global selection count.
     */
    public String getGlobalSelectionCount() {
     // A directly set value wins over the binding; null is returned when neither exists.
     if (null != this.globalSelectionCount)
      return this.globalSelectionCount;
     final ValueBinding binding = this.getValueBinding("globalSelectionCount");
     if (binding != null)
      return (String) binding.getValue(getFacesContext());
     return null;
    }
    
    public void setGlobalSelectionCount(String globalSelectionCount) {

     this.globalSelectionCount = globalSelectionCount;
    }
    
    @Override
    public String getFiltered() {
     // A "filtered" binding that evaluates to "false", in any letter case, yields null. Any other
     // value, or no binding, defers to the superclass.
     final ValueBinding binding = this.getValueBinding("filtered");
     if (binding != null) {
      final String filtered = (String)binding.getValue(getFacesContext());
      if ("false".equalsIgnoreCase(filtered)) {
       return null;
      }
     } 
     return super.getFiltered();
    }
    
    /**
     * Returns the total row count, either set directly or from
     * its value binding.
     * @return the total row count.
     */
    public Integer getTotalRowCount() {
      if (this.totalRowCount!=null)
        return this.totalRowCount;
      else {
        ValueBinding vb = getValueBinding("totalRowCount"); 
        if (vb != null)
            return ((Integer) vb.getValue(getFacesContext())); 
        }
      return null;
    }  

    public void setTotalRowCount(Integer totalRowCount) {

        this.totalRowCount = totalRowCount;
    }
    
    
    /* (non-Javadoc)
     * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object state) {
     // This expects the layout [superclass state, totalRowCount, showAvailable] written by
     // saveState. globalSelectionCount is not part of the saved state.
     Object[] values = (Object[])state;
     super.restoreState(context, values[0]);
     this.totalRowCount = (Integer)values[1];
     this.showAvailable = (Boolean)values[2];
    }

    /* (non-Javadoc)
     * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) {
     Object values[] = new Object[3];
     values[0] = super.saveState(context);
     values[1] = this.totalRowCount; 
     values[2] = this.showAvailable;
     return values;
    }
    
    /**
     * Returns whether the available count is shown; the value binding
     * takes precedence, the default is false.
     * @return whether the available count is shown.
     */
    public Boolean isShowAvailable() {
        // Unlike the other getters, the binding takes precedence here over a directly set value.
        FacesContext context = FacesContext.getCurrentInstance();
        ValueBinding isAvailableVB = 
            getValueBinding("showAvailable"); 
        if (isAvailableVB != null)
          return ((Boolean) isAvailableVB.getValue(context)); 
        if (showAvailable!=null)
          return showAvailable;
        
        // The FALSE default is stored in the field on the first unresolved call, so it is then
        // saved with the state.
        showAvailable = Boolean.FALSE;
        return showAvailable;
    }

    public void setShowAvailable(Boolean showAvailable) {

         this.showAvailable = showAvailable;
    }
}
