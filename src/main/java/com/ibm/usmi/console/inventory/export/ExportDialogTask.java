package com.ibm.usmi.console.inventory.export;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.model.SelectItem;

/**
 * 
 * Task which shows the export dialog. The export dialog contains a select menu
 * and two checkboxes for configuring various properties about the export. The
 * selected options are saved in fields which are used when constructing and
 * kicking off the URL for downloading the data.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExportDialogTask extends NavDialogTask implements ValueChangeListener {

    /** Export Format - possible values are CSV, HTML and XML. */
    private String format;
    /** Panel holding the export summary items checkbox. */
    private HtmlPanelBox summaryBox;
    /** Panel holding the use default columns checkbox. */
    private HtmlPanelBox coldefaultBox;
    /** Export Summary Items Flag. */
    private HtmlSelectBooleanCheckbox checkBox;
    /** Use default columns Flag. */
    private HtmlSelectBooleanCheckbox colcheckBox;
    /** List of export formats to select from. */
    private List<SelectItem>          formats    = new ArrayList<SelectItem>();
    /** Export summary items flag output text component. */
    private HtmlOutputText summaryText;
    /** Use default columns flag output text component. */
    private HtmlOutputText colDefaultText;
    /** Logger reference. */
    static private Logger             logger     = Logger.getLogger("com.ibm.usmi.console.inventory");

    /**
     * Constructor - sets up values for the export formats (CSV, HTML and XML)
     * and specifies the title of the dialog and where to find the resourse
     * bundle for the translatable strings.
     */
    public ExportDialogTask() {
        super("EXPORT_TITLE", ExportDialogTask.class.getClassLoader(), "com.ibm.usmi.console.inventory.InventoryResources");
        // The item values match the format names ExportGenerator.getInstance accepts. Only the
        // labels shown in the menu are translated, so the values must not be changed.
        formats.add(new SelectItem("CSV", InventoryStringFetcher.getString("CSVTEXT")));
        formats.add(new SelectItem("HTML", InventoryStringFetcher.getString("HTMLTEXT")));
        formats.add(new SelectItem("XML", InventoryStringFetcher.getString("XMLTEXT")));

        // HTML is the only format for which processValueChange keeps the summary flag set, so this
        // default goes with the checked summary box built in getUIComponent.
        format = "HTML"; // Set the default export format value to html
    }

    @Override
    public int getUIWeight() {
        return 75;
    }

    @Override
    public Object getUIComponent() {
        // Contruct the dialog
        HtmlPanelBox dialogBox = new HtmlPanelBox();
        dialogBox.setId("mainPanelBox");
        dialogBox.setLayout("pageDirection");
        dialogBox.setWidth("400");

        // Create the informational text panel
        HtmlPanelGrid textBox = new HtmlPanelGrid();
        textBox.setId("introPanelGrid");
        textBox.setStyleClass("panelGrid");
        HtmlOutputText outputText = new HtmlOutputText();
        outputText.setId("exportText");
        outputText.setValue(InventoryStringFetcher.getString("EXPORT_DESC"));
        textBox.getChildren().add(outputText);
        dialogBox.getChildren().add(textBox);

        // Construct the panel containing the drop down selector which lets the user
        // pick the export format
        HtmlPanelBox selectBox = new HtmlPanelBox();
        selectBox.setId("formatPanelBox");
        selectBox.setLayout("pageDirection");
        selectBox.setStyleClass("panelBox");
        selectBox.setValign("top");
        selectBox.setAlign("left");
        HtmlOutputLabel outputLabel = new HtmlOutputLabel();
        outputLabel.setId("formatText");
        outputLabel.setFor("formatListBox");
        outputLabel.setValue(InventoryStringFetcher.getString("EXPORT_FORMAT"));
        selectBox.getChildren().add(outputLabel);
        HtmlSelectOneMenu selectOne = new HtmlSelectOneMenu();
        UISelectItems selectItems = new UISelectItems();
        selectBox.setId("formatListBox");
        selectBox.setStyleClass("selectOneListbox");
        // The menu starts on the stored format, so rebuilding the dialog on the same task shows
        // the last format chosen rather than always HTML.
        selectOne.setValue(format);
        // Two steps run on each change. The listener records the new format on the server, then
        // the onchange script clicks the hidden "format" button so that ButtonMethodBinding can
        // enable or disable the checkboxes for that format.
        selectOne.addValueChangeListener(this);
        selectOne.setOnchange("changeFormat()");
        selectItems.setValue(formats);
        selectOne.getChildren().add(selectItems);
        selectBox.getChildren().add(selectOne);
        dialogBox.getChildren().add(selectBox);
        
        // Content panel
        summaryBox = new HtmlPanelBox();
        summaryBox.setId("summaryPanelBox");
        summaryBox.setLayout("lineDirection");
        summaryBox.setStyleClass("panelBox");
        summaryBox.setRendered(true);

        // Construct the checkbox panel containing the question about whether or
        // not the user would like to export the summary items as well
        checkBox = new HtmlSelectBooleanCheckbox();
        checkBox.setId("summaryCheckBox");
        checkBox.setStyleClass("selectBooleanCheckbox");
        // Starts checked to match the HTML default. processValueChange unchecks it whenever a
        // format other than HTML is chosen.
        checkBox.setValue(Boolean.TRUE);
        checkBox.addValueChangeListener(this);
        summaryBox.getChildren().add(checkBox);

        summaryText = new HtmlOutputText();
        summaryText.setId("exportSummaryText"); // the view's summary title in the same form is "summaryText"
        summaryText.setStyleClass("outputText");
        summaryText.setValue(InventoryStringFetcher.getString("EXPORT_SUMMARY"));
        summaryBox.getChildren().add(summaryText);
        
        // Select Default Columns panel - Content Panel
        coldefaultBox = new HtmlPanelBox();
        coldefaultBox.setId("coldefaultBox");
        coldefaultBox.setLayout("lineDirection");
        coldefaultBox.setStyleClass("panelBox");
        coldefaultBox.setRendered(true);

        // Construct the check box panel containing the question about whether or
        // not the user would like to export saved default columns
        colcheckBox = new HtmlSelectBooleanCheckbox();
        colcheckBox.setId("defaultColumnCheckBox");
        colcheckBox.setStyleClass("selectBooleanCheckbox");
        colcheckBox.setValue(Boolean.FALSE);
        // This checkbox has no value change listener. The OK action reads the default columns flag
        // straight from the component.
        coldefaultBox.getChildren().add(colcheckBox);

        colDefaultText = new HtmlOutputText();
        colDefaultText.setId("colDefaultText");
        colDefaultText.setStyleClass("outputText");
        colDefaultText.setValue(InventoryStringFetcher.getString("EXPORT_DEFAULT_COL"));
        coldefaultBox.getChildren().add(colDefaultText);
        
        dialogBox.getChildren().add(summaryBox);
        dialogBox.getChildren().add(coldefaultBox);




        // Construct the OK/Cancel buttons for the dialog and register them with
        // the ButtonMethodBinding
        ButtonMethodBinding bmb = new ButtonMethodBinding();
        FacesContext context = FacesContext.getCurrentInstance();
        String okStr = InventoryStringFetcher.getString("OK_ID");
        String cancelStr = InventoryStringFetcher.getString("CANCEL_ID");

        HtmlPanelBox buttonBox = new HtmlPanelBox();
        buttonBox.setId("buttonPanelBox");
        buttonBox.setStyleClass("panelBox");
        // The "Ok" id is what ButtonMethodBinding.invoke tests for. Every id other than "Ok" and
        // "format", Cancel included, only closes the dialog.
        buttonBox.getChildren().add(UsmcUIUtils.createAjaxifiedPanelDialogButton(context, 0,     "Ok", okStr, bmb, false));
        buttonBox.getChildren().add(UsmcUIUtils.createAjaxifiedPanelDialogButton(context, 1, "Cancel", cancelStr, bmb, true));
        dialogBox.getChildren().add(buttonBox);
        
        //create hidden button to be triggered by js for each dropdown change
        HtmlCommandExButton changeExportFormat = UsmcUIUtils.createAjaxifiedPanelDialogButton(context, 0, "format", okStr, bmb, true);
        // This button shares the binding with the visible buttons. Its "format" id sends its
        // clicks to the branch that only toggles the checkboxes and leaves the dialog open.
        changeExportFormat.setStyle("display:none");
        // The client id is embedded in the script below so that changeFormat can find the hidden
        // button in the rendered page.
        String changeExportFormatId = changeExportFormat.getClientId(context);
        
        // This is added ahead of dialogScript because the script looks the button up by id as soon
        // as it runs.
        dialogBox.getChildren().add(changeExportFormat);
        // Create js to attach to each select menu change event
        UIScript dialogScript = new UIScript();
        dialogScript.setId("dialogScript");
        dialogScript.getAttributes().put("type", "text/javascript");
        // Sends a synthetic click through the DOM event API where document.createEvent exists, and
        // falls back to fireEvent where only createEventObject is available.
        dialogScript.setValue(new StringBuilder().append(
                "var changeExportFormatId = document.getElementById('").append(changeExportFormatId).append("');").append(
                "function changeFormat(){")
            .append("   if ( document.createEvent ) {")
            .append("var evObj = document.createEvent('MouseEvents') ;")
            .append("evObj.initMouseEvent('click', true, true, window,0, 0, 0, 0, 0, false, false, false, false, 0, null);")
            .append("  changeExportFormatId.dispatchEvent(evObj)  ;")
            .append("} else if ( document.createEventObject ) {")
            .append("changeExportFormatId.fireEvent('onclick') ;")
            .append("}")
            .append("}")
            .toString());
        // Insert script into dialog
        dialogBox.getChildren().add(dialogScript);

        return dialogBox;
    }

    /**
     * Method invoked when any value changes within the dialog - the value is
     * stored when changed so that we can postprocess later when the user
     * actually clicks either the ok or cancel buttons.
     * 
     * @param event
     *            The event representing the change that has occurred.
     * @throws AbortProcessingException
     *             This exception is thrown by listeners to indicate that the
     *             request processing lifecycle for the current request should
     *             be skipped
     */
    public void processValueChange(ValueChangeEvent event) throws AbortProcessingException {
        // Both the summary checkbox and the format menu report here. A new value of "true" or
        // "false" (any case) is taken as the checkbox, and any other value as a format. The new
        // value must not be null.
        String evt = event.getNewValue().toString();
        if (evt.equalsIgnoreCase("true") || evt.equalsIgnoreCase("false")) {
            checkBox.setValue(new Boolean(evt.equalsIgnoreCase("true")));
        } else {
            format = (String) event.getNewValue();
        }
        // The summary flag survives only for HTML. Choosing CSV or XML clears it, and choosing
        // HTML again does not re-check it: true && false stays false.
        boolean showSumm = format.equals("HTML") && (Boolean)checkBox.getValue();
        checkBox.setValue(new Boolean(showSumm));
    }

    /**
     * Handles the actions of the buttons created in the dialog.
     */
    public class ButtonMethodBinding extends BaseMethodBinding {

        public Object invoke(FacesContext context, Object[] parms) {
            // parms[0] is expected to be the ActionEvent of the clicked button.
            ActionEvent ae = (ActionEvent) parms[0];
            String compID = ae.getComponent().getId();
            // OK saves the three options and starts the export, then falls through to close the
            // dialog.
            if(compID.equals("Ok")) {
                HashMap<String, Object> propMap = new HashMap<String, Object>();
                propMap.put("ExportFormat", format); // Save the export format
                propMap.put("ExportSummary", checkBox.getValue()); // Save the summary flag
                propMap.put("DefaultColumns", colcheckBox.getValue()); // Save the defaults view columns flag

                try {
                    // A failed launch is only logged, and the dialog still closes.
                    new ExportURLTask().run(propMap); // kick off URL Task which will do the work of generating the data
                } catch (NavException ne) {
                    logger.log(Level.WARNING, "Error Launching Export URL Task", ne);
                }
            } else if (compID.equals("format")) { 
                // HTML enables both boxes, CSV only the default columns box, and XML neither. A
                // disabled box keeps whatever value it has.
                if (format.equalsIgnoreCase("HTML")) {
                    colcheckBox.setDisabled(false);
                    checkBox.setDisabled(false);
                } 
                else if (format.equalsIgnoreCase("CSV")) {
                    colcheckBox.setDisabled(false);
                    checkBox.setDisabled(true);
                } 
                else if (format.equalsIgnoreCase("XML")) {
                    colcheckBox.setDisabled(true);
                    checkBox.setDisabled(true);
                }
                return null;
            }
            DefaultUserInterfaceTask.getGuiService().hideDialog(); // Close the dialog

            return null;
        }
    }

}
