/*
 * Builds a JSF panel grid that hosts a file-upload iframe and wires it to the enclosing form
 * through hidden controls and generated JavaScript. init configures the grid once, and then
 * buildPanel adds several children: the iframe, one hidden text field per file, a hidden submit
 * button bound to the action attribute, buttons that toggle two dialogs, and the progress and
 * validation dialogs themselves. buildJavascript then emits script that does the following in
 * order: validates the iframe's file inputs, clicks its upload button, polls its checkboxes every
 * second, runs the progress bar, copies file names into the hidden fields and clicks the hidden
 * submit button. The initialized flag travels with the saved component state, so a restored
 * component does not add its children a second time.
 */
package com.ibm.usmi.console.widgets.fileupload;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.component.html.HtmlProgressBar;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.widgets.UIUsmcForm;

import java.util.ArrayList;
import java.util.Locale;

import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.portlet.PortletSession;

/**
 * The fileUpload component allows the user to select a file or files to
 * be imported.
 * 
 */
public class UIFileUpload extends HtmlPanelGrid 
{
    /**
     * Every localized string here is looked up with this bundle name, which is the class name of
     * FileUploadUIMRI.
     */
    private static final String RESOURCE_BUNDLE = FileUploadUIMRI.class.getName();
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.fileupload_ui.FileUploadComponent";
    public static final String RENDERER_TYPE = "com.ibm.usmi.console.fileupload_ui.FileUploadRenderer";
    
    /**
     * Keys read from getAttributes(): fileNameBinding holds a value-binding expression, numFiles a
     * decimal count as a String, action a method-binding expression, and customPageId a value
     * passed to the iframe page.
     */
    public static final String PROPERTY_FILENAME = "fileNameBinding";
    public static final String PROPERTY_NUMFILES = "numFiles";
    public static final String PROPERTY_ACTION = "action";
    public static final String PROPERTY_CUSTOMPAGEID = "customPageId";
    
    /**
     * Set to true only at the end of init, so a second init call does not append a duplicate set
     * of children; it is persisted by saveState.
     */
    private boolean m_initialized = false;
    
   /**
    * Constructor
    */
    public UIFileUpload()
    {
        // Rendering goes to the renderer registered under RENDERER_TYPE rather than the default
        // panel grid renderer.
        setRendererType(RENDERER_TYPE);
    }
    
   /**
    * Prepare the component to be rendered
    */
    public void init (FacesContext context) 
    {
        // Children are built only once per component instance, including after state restore.
        if(!m_initialized)
        {
        	// Construct the component id if one hasn't been provided.
            if ( getId() == null )
            {          
                // The id must exist before buildPanel runs, because the iframe and hidden panel
                // ids are derived from getId().
                setId("fileUpload_"+hashCode());
            }
            
            // A single column with no padding, spacing or border stacks each child in its own
            // full-width row.
            setColumns(1);
            setCellpadding("0");
            setCellspacing("0");
            setBorder(0);
            setWidth("100%");
            
            // The panel must be built before the scripts, so the script outputs are appended after
            // the controls they reference.
            buildPanel(context);
            buildJavascript(context);
            
            m_initialized = true;
        }
    }
    
    private void buildPanel(FacesContext context)
    {
        // getSession(true) creates a session if none exists; its id is passed to the iframe page
        // as the psid parameter, and the cast requires a portlet session.
        PortletSession session = (PortletSession) context.getExternalContext().getSession(true);
        Locale locale = context.getExternalContext().getRequestLocale();
        // eid accumulates a query-string prefix, each part ending with "&" so "psid=" can follow;
        // for customPageId "p1" and hideInstructions "true" it becomes "eid=p1&hideInst=true&".
        String eid = "";
        String customPageId = (String) getAttributes().get(PROPERTY_CUSTOMPAGEID);
        if(customPageId != null)
        {
            eid = "eid=" + customPageId + "&";
        }
        if ("true".equals(getAttributes().get("hideInstructions")))
        {
            eid += "hideInst=true&";
        }
        // The localized title is wrapped in single quotes so it forms a quoted attribute value in
        // the iframe markup.
        String frameTitle = "'" + BaseLocalizedStringFetcher.getString("FILEUPLOAD_FRAME_TITLE", RESOURCE_BUNDLE, locale) + "'";
        HtmlOutputText iframe = new HtmlOutputText();
        iframe.setId(getId() + "_iframe");
        // Escaping is off, so the value below is written out as raw HTML.
        iframe.setEscape(false);
      	// The frame's name FileUploadFrame must match the name the generated script uses in
      	// frames['FileUploadFrame'] to reach the upload form.
      	iframe.setValue("<iframe id='FileUploadFrame' name='FileUploadFrame' title=" +
      			frameTitle + " " +
      			"src='/com.ibm.usmi.console.fileupload_ui/faces/FileUploadView.jsp?" +
      			eid +
      			"psid=" + session.getId() + "' " +
                "scrolling='auto' " +
                "marginheight='0' marginwidth='0' frameborder='0' vspace='0' hspace='0' " +
                "height='110' " +
                "style='overflow:visible; width:100%; display:block;' " +
                "allowtransparency='true'></iframe>");
        getChildren().add(iframe);
        
        // The hidden panel (display:none) holds the fields and buttons that the script fills and
        // clicks programmatically; the user never sees them.
        HtmlPanelGrid hiddenPanel = new HtmlPanelGrid();
        hiddenPanel.setId(getId() + "_hiddenPanel");
        hiddenPanel.setColumns(30);
        hiddenPanel.setCellpadding("0");
        hiddenPanel.setCellspacing("0");
        hiddenPanel.setBorder(0);
        hiddenPanel.setWidth("100%");
        hiddenPanel.setStyle("display:none");
        getChildren().add(hiddenPanel);
        String fileNameBinding = (String) getAttributes().get(PROPERTY_FILENAME);
        String numFiles = (String)  getAttributes().get(PROPERTY_NUMFILES);
        // With no numFiles attribute one field is built; a non-numeric value makes Integer.valueOf
        // throw NumberFormatException.
        int count = 1;
        if(numFiles != null)
        {
            count = Integer.valueOf(numFiles);
        }
        for(int i = 0; i < count; i++)
        {
            ValueBinding binding = null;
            // The first field uses the fileNameBinding expression unchanged, while later fields
            // get an indexed variant.
            if(i == 0)
            {
                binding = context.getApplication().createValueBinding(fileNameBinding);
            }
            else
            {
                // The last character is dropped and the index plus "}" appended; for example
                // "#{bean.fileName}" with i = 2 becomes "#{bean.fileName2}".
                String expression = fileNameBinding.substring(0, fileNameBinding.length()-1) + i + "}";
                binding = context.getApplication().createValueBinding(expression);
            }
            // Field ids run importFileName, importFileName1, importFileName2 and so on, the same
            // names syncFileNames writes into.
            String id = "importFileName";
            if(i > 0)
            {
                id += i;
            }
            HtmlInputText valueField = new HtmlInputText();
            valueField.setId(id);
            valueField.setValueBinding("value", binding);
            hiddenPanel.getChildren().add(valueField);
        }
        
        // Add the hidden import button that initiates the import process.
        String action = (String) getAttributes().get(PROPERTY_ACTION);
        HtmlCommandExButton importButton = new HtmlCommandExButton();
        importButton.setId("hiddenImportButton");
        importButton.setValue("hiddenImportButton");
        importButton.setType("submit");
        // The action expression is bound as a method taking no arguments; clicking this submit
        // button posts the form and invokes it.
        importButton.setAction(context.getApplication().createMethodBinding(action, new Class[0]));
        hiddenPanel.getChildren().add(importButton);
        
        // Add the show progress bar hidden button.
        HtmlCommandExButton showProgressButton = new HtmlCommandExButton();
        showProgressButton.setId("showProgressBarButton");
        showProgressButton.setType("button");
        hiddenPanel.getChildren().add(showProgressButton);
        
        // The behavior applies "show;stop" to the component with id progressBarDialog when the
        // button is clicked.
        HtmlBehavior showProgressBehavior = new HtmlBehavior();
        showProgressBehavior.setEvent("onclick");
        showProgressBehavior.setTargetAction("progressBarDialog");
        showProgressBehavior.setBehaviorAction("show;stop");
        showProgressButton.getChildren().add(showProgressBehavior);
        
        // Add the hide progress bar hidden button.
        HtmlCommandExButton hideProgressButton = new HtmlCommandExButton();
        hideProgressButton.setId("hideProgressBarButton");
        hideProgressButton.setType("button");
        hiddenPanel.getChildren().add(hideProgressButton);
        
        HtmlBehavior hideProgressBehavior = new HtmlBehavior();
        hideProgressBehavior.setEvent("onclick");
        hideProgressBehavior.setTargetAction("progressBarDialog");
        hideProgressBehavior.setBehaviorAction("hide;stop");
        hideProgressButton.getChildren().add(hideProgressBehavior);
        
        // Add the show light client validation hidden button.
        HtmlCommandExButton lightValidationButton = new HtmlCommandExButton();
        lightValidationButton.setId("clientValidationButton");
        lightValidationButton.setType("button");
        hiddenPanel.getChildren().add(lightValidationButton);
        
        HtmlBehavior lightValidationBehavior = new HtmlBehavior();
        lightValidationBehavior.setEvent("onclick");
        lightValidationBehavior.setTargetAction("clientValidationDialog");
        lightValidationBehavior.setBehaviorAction("show;stop");
        lightValidationButton.getChildren().add(lightValidationBehavior);
        
        // Create the progress bar panel dialog.
        HtmlPanelDialog progressDialog = new HtmlPanelDialog();
        progressDialog.setId("progressBarDialog");
        progressDialog.setStyleClass("panelDialog");
        progressDialog.setTitle(BaseLocalizedStringFetcher.getString("PROGRESSBAR_TITLE", RESOURCE_BUNDLE, locale));
        progressDialog.setShowTitleCloseButton(false);
        progressDialog.setStyle("height: 76px; width: 360px");
        getChildren().add(progressDialog);
        
        HtmlPanelGrid progressPanel = new HtmlPanelGrid();
        progressPanel.setId("progressPanel");
        progressPanel.setStyleClass("panelGrid");
        progressPanel.setColumns(1);
        progressDialog.getChildren().add(progressPanel);
        
        HtmlProgressBar progressBar = new HtmlProgressBar();
        progressBar.setId("progressBarId");
        // The bar runs in auto mode on a 500 ms interval and starts hidden; startPB makes it
        // visible and starts it.
        progressBar.setAuto(true);
        progressBar.setTimeInterval("500");
        progressBar.setProportion("1");
        progressBar.setStyleClass("newFaceProgressBar");
        progressBar.setStyle("height: 50px; width: 350px");
        progressBar.setInitHidden(true);
        progressPanel.getChildren().add(progressBar);
        
        // Create the client validation panel dialog.
        HtmlPanelDialog clientValidationDialog = new HtmlPanelDialog();
        clientValidationDialog.setId("clientValidationDialog");
        clientValidationDialog.setStyleClass("panelDialog");
        clientValidationDialog.setTitle(BaseLocalizedStringFetcher.getString("ERROR_TITLE", RESOURCE_BUNDLE, locale));
        clientValidationDialog.setShowTitleCloseButton(false);
        clientValidationDialog.setStyle("height: 80px; width: 360px");
        getChildren().add(clientValidationDialog);
        
        HtmlPanelGrid clientValidationPanel = new HtmlPanelGrid();
        clientValidationPanel.setId("clientValidationPanel");
        clientValidationPanel.setStyleClass("panelGrid");
        clientValidationPanel.setColumns(1);
        clientValidationPanel.setWidth("100%");
        clientValidationPanel.setColumnClasses("commandExButton_Label");
        clientValidationDialog.getChildren().add(clientValidationPanel);
        
        HtmlOutputText clientValidationDialogText = new HtmlOutputText();
        clientValidationDialogText.setId("clientValidationDialogText");
        clientValidationDialogText.setStyleClass("outputText");
        clientValidationDialogText.setValue(BaseLocalizedStringFetcher.getString("ERROR_SPECIFYALLFILES", RESOURCE_BUNDLE, locale));
        clientValidationPanel.getChildren().add(clientValidationDialogText);
        
        HtmlCommandExButton okButton = new HtmlCommandExButton();
        okButton.setId("clientValidationDialog_buttonCancel");
        // A reset-type button, so clicking it does not submit the form; its behavior hides the
        // dialog.
        okButton.setType("reset");
        okButton.setValue(BaseLocalizedStringFetcher.getString("BUTTON_OK", RESOURCE_BUNDLE, locale));
        okButton.setStyle("margin-top: 5px;");
        clientValidationPanel.getChildren().add(okButton);
        
        HtmlBehavior okBehavior = new HtmlBehavior();
        okBehavior.setEvent("onclick");
        okBehavior.setTargetAction("clientValidationDialog");
        okBehavior.setBehaviorAction("hide;stop");
        okButton.getChildren().add(okBehavior);
        
     }
    
    private void buildJavascript(FacesContext context)
    {
        // Find out which form this panel is on
        UIUsmcForm form = UIUsmcForm.find(this);
        // The form's client id is the default prefix for the element ids the script looks up.
        String formId = form.getClientId(context);

        // Strip off the subFormPrefix (if any) from the formId.
        String id = getClientId( FacesContext.getCurrentInstance() );
        // When this component's client id contains a colon, everything before the last one
        // replaces the form id; for example "mainForm:sub:fileUpload_1" gives "mainForm:sub".
        int index = id.lastIndexOf( ':' );
        if ( index != -1 )
        {
            formId = id.substring( 0, index );
        }
        
        
        HtmlOutputText progresBarControl = new HtmlOutputText();
        progresBarControl.setId("progresBarControl");
        progresBarControl.setEscape(false);
        // startPB and stopPB look up controls in the document of the frame named detail and in the
        // bar from hX.getComponentById; pb is a script global shared by both.
        progresBarControl.setValue(
                "\n <script language=\"JavaScript\">" +
                "\n function startPB() {" +
                "\n    top.frames['detail'].document.getElementById(\"" + formId + ":showProgressBarButton\").click();" +
                "\n    pb=hX.getComponentById(\"" + formId + ":progressBarId\");" +
                "\n    pb.visible();" +
                "\n    pb.start();" +
                "\n }" +
                "\n function stopPB() {" +
                "\n    pb=hX.getComponentById(\"" + formId + ":progressBarId\");" +
                "\n    pb.stop();" +
                "\n    top.frames['detail'].document.getElementById(\"" + formId + ":hideProgressBarButton\").click();" +
                "\n }" +
                "\n</script>");
        getChildren().add(progresBarControl);
	
        // The count is parsed again in the same way as in buildPanel, so the script's loop covers
        // exactly the hidden fields created there.
        String numFiles = (String)  getAttributes().get(PROPERTY_NUMFILES);
        int count = 1;
        if(numFiles != null)
        {
            count = Integer.valueOf(numFiles);
        }
  
        HtmlOutputText mainScript = new HtmlOutputText();
        mainScript.setId("mainScript");
        mainScript.setEscape(false);
        // The flow is as follows. upload() rejects any empty file input; clickUploadButton clicks
        // the iframe's ImportButton and checks uploadStart every second; once it is checked,
        // startPB runs and uploadComplete is polled; on completion the file names are copied and
        // the hidden import button is clicked. With count 3 the loop in syncFileNames copies
        // indices 1 and 2 after index 0.
        mainScript.setValue(
                "\n <script language=\"JavaScript\">" +
                "\n var interval = 0;" +
        		"\n function clickUploadButton() {" +
                "\n    top.frames['detail'].frames['FileUploadFrame'].document.getElementById(\"FileUploadForm:ImportButton\").click();" +
        		"\n    intervalStart = setInterval('checkUploadStart()', 1000);" +
                "\n }" +
        		"\n function checkUploadStart() {" +
                "\n    var started = top.frames['detail'].frames['FileUploadFrame'].document.getElementById('FileUploadForm:uploadStart').checked;" +
                "\n    if (started == true)  {" +
                "\n       clearInterval(intervalStart);" +
                "\n        startPB();" +
        		"\n        interval = setInterval('checkUploadCompletion()', 1000);" +
        		"\n    }" +
                "\n }" +
                "\n function syncFileNames() {" +
        		"\n    var name = top.frames['detail'].frames['FileUploadFrame'].document.getElementById('FileUploadForm:FileNameId').value;" +
                "\n    top.frames['detail'].document.getElementById('" + formId + ":importFileName').value = name;" +
        		"\n    for(var i=1; i < " + count + "; i++) {" +
        		"\n       name = top.frames['detail'].frames['FileUploadFrame'].document.getElementById('FileUploadForm:FileNameId' + i).value;" +
        		"\n       top.frames['detail'].document.getElementById('" + formId + ":importFileName' + i).value = name;" +
        		"\n    }" +
        		"\n }" +
        		"\n function clickImportButton() {" +
                "\n    top.frames['detail'].document.getElementById('" + formId + ":hiddenImportButton').click();" +
                "\n }" +
                "\n function checkUploadCompletion() {" +
                "\n    var complete = top.frames['detail'].frames['FileUploadFrame'].document.getElementById('FileUploadForm:uploadComplete').checked;" +
                "\n    if (complete == true)  {" +
                "\n       clearInterval(interval);" +
                "\n       syncFileNames();" +
                "\n       clickImportButton();" +
                "\n    }" +
                "\n }" +
                "\n function upload() {" +
                "\n    var controls = top.frames['detail'].frames['FileUploadFrame'].document.getElementsByTagName('input');" +
                "\n    for (var i=0; i < controls.length; i++) {" +
                "\n       if(controls[i].type == 'file') {" +
                "\n          if(controls[i].value == '') {" +
                "\n             top.frames['detail'].document.getElementById('" + formId + ":clientValidationButton').click();" +
                "\n             return;" +
                "\n          }" +
                "\n       }" +        		
                "\n    }" +
                "\n    clickUploadButton();" +
                "\n }" +
                "\n</script>");
        getChildren().add(mainScript);
    }
    
    /**
     * The state is an array of the superclass state followed by the flag, an order that
     * restoreState depends on.
     */
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> state = new ArrayList<Object>();
        state.add(super.saveState(context));
        state.add(Boolean.valueOf(m_initialized));
        return state.toArray();
    }

   /**
    * Restore state.
    * 
    * @param context Context
    * @param state Previously saved State 
    */
    public void restoreState(FacesContext context, Object state)
    {
        // Values are read back in the order saveState wrote them: the superclass state first, then
        // the flag, unboxed into m_initialized.
        Object[] values = (Object[]) state;
        int i = 0;
        super.restoreState(context, values[i++]);
        m_initialized = (Boolean) values[i++];
    }

}
