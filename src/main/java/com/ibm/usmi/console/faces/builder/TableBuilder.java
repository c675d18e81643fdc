package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.component.HtmlEnhancedColumnHeader;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.utils.TargetUtils;

import javax.faces.component.UIComponent;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;

/**
 * Builds an HtmlEnhancedDataTable from its declaration once before it first renders: each
 * sortable column gets a sort header (HtmlEnhancedColumnHeader) as its header facet, showing the
 * label of the header the column declared, or its header value.
 */
public class TableBuilder extends Builder {

    public TableBuilder(FacesContext context, HtmlEnhancedDataTable table) {
        super(context, table);
    }

    /** The ajax target that refreshes the table: its "target" attribute, else the table itself. */
    public static String getTarget(UIComponent table) {
        String target = TargetUtils.getTargetAttribute(table);
        return target != null ? target : table.getId();
    }

    @Override
    public void build() {
        for (Object child : getComponent().getChildren()) {
            if (!(child instanceof UIEnhancedTableColumn))
                continue;
            UIEnhancedTableColumn column = (UIEnhancedTableColumn) child;
            UIComponent header = column.getFacet("header");
            if (header instanceof HtmlEnhancedColumnHeader || !Boolean.TRUE.equals(column.isSortable()))
                continue;
            HtmlEnhancedColumnHeader sortHeader = new HtmlEnhancedColumnHeader();
            sortHeader.setId(column.getId() + "_header");
            if (header instanceof ValueHolder)
                sortHeader.setValue(((ValueHolder) header).getValue());
            else if (header != null && header.getValueBinding("value") != null)
                sortHeader.setValueBinding("value", header.getValueBinding("value"));
            else
                sortHeader.setValue(column.getHeaderValue());
            column.getFacets().put("header", sortHeader);
        }
    }
}
