package com.ibm.usmi.console.faces.builder;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Builds the content of a data table dialog with the builder of its type.
 */
public class FactoryDataDialogBuilder {

    /**
     * @param dataDialogType 0 for the columns dialog, 1 for the sorts dialog
     */
    public static void buildDataDialog(FacesContext context, UIComponent dialog, int dataDialogType) throws IOException {
        DataDialogBuilder builder = dataDialogType == 0
                ? new DataDialogColumnsBuilder(context, dialog)
                : new DataDialogSortsBuilder(context, dialog);
        builder.build();
    }
}
