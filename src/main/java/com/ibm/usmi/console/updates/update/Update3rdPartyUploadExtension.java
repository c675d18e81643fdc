/*
 * Builds the JSF component tree for a page where the user downloads externally hosted update files
 * and then uploads them again. It reads the session id from the request and uses it to look up the
 * console session. From that session it takes the locale and the list of updates. If any of these
 * steps fails, it logs the problem and returns the container with no rows. Otherwise it adds a
 * stylesheet link, an intro text and, for each of the first ten updates, a block with a numbered
 * label, a link to the external file and a file-upload input bound to a numbered variable.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.fileupload_ui.FileUploadVariableBinding;
import com.ibm.usmi.console.fileupload_ui.IFileUploadPage;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.servlet.http.HttpServletRequest;

import org.apache.myfaces.custom.fileupload.HtmlInputFileUpload;
import org.apache.myfaces.custom.fileupload.UploadedFile;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Update3rdPartyUploadExtension implements IFileUploadPage {

    /**
     * Name of the request parameter that holds the id passed to ConsoleSession.getSession.
     */
    public static final String PARAM_UPLOAD_SESSION = "psid"; //$NON-NLS-1$

    /**
     * Session attribute key under which the list of updates to show is stored.
     */
    public static final String PARAM_UPLOAD_UPDATES = "updates"; //$NON-NLS-1$

    /**
     * Written on each getPageComponent call from the current request; read nowhere else in this
     * class.
     */
    private String m_psid = null;

    /**
     * @see com.ibm.usmi.console.fileupload_ui.IFileUploadPage#getPageComponent(javax.faces.context.FacesContext)
     */
    @Override
    public HtmlPanelBox getPageComponent(FacesContext context) {
        // Every return path hands back this same container, so a failed lookup still yields a
        // component rather than null.
        final HtmlPanelBox container = new HtmlPanelBox();
        container.setId("upload3rdParty_container"); //$NON-NLS-1$
        container.setCellpadding("3");
        container.setCellspacing("0");
        container.setLayout("pageDirection");
        container.setWidth("100%");

        // The id comes only from the request parameter map; a missing parameter leaves it null and
        // ends the build below.
        m_psid = (String) context.getExternalContext().getRequestParameterMap().get(PARAM_UPLOAD_SESSION);
        if (m_psid == null) {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "getPageComponent", //$NON-NLS-1$
                "Cannot continue since sessionId is null");
            return container;
        }

        List<IManageableUpdate> updates = null;
        Locale locale = null;
        try {
            // The cast of the attribute to a list is unchecked, so a non-list value throws a
            // ClassCastException here, and the catch below handles it like any other lookup
            // failure.
            ISession session = ConsoleSession.getSession(m_psid, (HttpServletRequest) context.getExternalContext()
                .getRequest());
            locale = session.getLocale();
            updates = (List<IManageableUpdate>) session.getAttribute(PARAM_UPLOAD_UPDATES);
        } catch (Throwable t) {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "getPageComponent", //$NON-NLS-1$
                "Lookup of updates failed due to exception", t);
            return container;
        }

        // A null list and an empty list are treated the same: logged, with no rows built.
        if (updates == null || updates.isEmpty()) {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "getPageComponent", //$NON-NLS-1$
                "No updates were passed on the launch");
            return container;
        }

        // The anonymous text component writes a link element to the stylesheet that the row style
        // classes below rely on. It is added first so the link is rendered before any row.
        HtmlOutputText styleSheet = new HtmlOutputText() {
            @Override
            public void encodeBegin(FacesContext fc) throws IOException {
                ResponseWriter out = fc.getResponseWriter();

                out.startElement("link", null);
                out.writeAttribute("rel", "stylesheet", null);
                out.writeAttribute("type", "text/css", null);
                out.writeAttribute("href", "/com.ibm.director.mgr.updates.console/theme/updatestyles.css", null);
                out.endElement("link");
            }

            @Override
            public void encodeEnd(FacesContext fc) throws IOException {
                //Stub this out to keep the link from getting extra content
            }
        };
        container.getChildren().add(styleSheet);

        HtmlOutputText labelText = new HtmlOutputText();
        labelText.setId("upload3rdParty_outputText"); //$NON-NLS-1$
        labelText.setStyleClass("outputText");
        // The locale from the session picks the language of every string fetched in this method.
        labelText.setValue(UpdateStringFetcher.getString("ACQUIRE3RDPARTYUPDATE_DESCRIPTION", locale));
        container.getChildren().add(labelText);

        // The counter is 1-based and serves as both the displayed row number and the suffix that
        // keeps component ids unique, for example upload3rdParty_uploadInput3 for the third row.
        int counter = 1;
        for (IManageableUpdate update : updates) {
            // The counter only reaches 11 after ten rows have been added, so the eleventh and
            // later updates are dropped without a log entry.
            if (counter > 10) {
                // We support up to ten updates.
                break;
            }

            IUpdateFileContent downloadFile = getDownloadFile(update);
            // A missing file or URL is only logged and the row is still built. In that case its
            // link and link text get no value.
            if (downloadFile == null || downloadFile.getUrl() == null) {
                UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "getPageComponent", //$NON-NLS-1$
                    "Download url was not found for update " + update.getObjectID());

            }

            HtmlPanelGrid updateContainer = new HtmlPanelGrid();
            updateContainer.setId("upload3rdParty_updatecontainer" + counter); //$NON-NLS-1$
            updateContainer.setColumns(1);
            updateContainer.setCellpadding("3");
            updateContainer.setCellspacing("0");
            updateContainer.setBorder(0);
            updateContainer.setWidth("100%");
            updateContainer.setStyleClass("updateUploadItem");
            container.getChildren().add(updateContainer);

            HtmlOutputText updateLabelText = new HtmlOutputText();
            updateLabelText.setId("upload3rdParty_updateLabelText" + counter); //$NON-NLS-1$
            updateLabelText.setStyleClass("outputText");
            // The row number and the update's DisplayName value are passed as arguments into the
            // localized message. getProperty's result is dereferenced directly.
            updateLabelText.setValue(UpdateStringFetcher.getString("ACQUIRE3RDPARTYUPDATE_UPDATE", locale, counter,
                update.getProperty("DisplayName", locale).getDisplayValue()));

            HtmlOutputLabel updateLabel = new HtmlOutputLabel();
            updateLabel.setId("upload3rdParty_updateLabel" + counter);
            // The label's target is the row's inner grid, so the display name labels the whole
            // download-and-upload block.
            updateLabel.setFor("upload3rdParty_downloadlinkcontainer" + counter);
            updateLabel.setStyleClass("outputLabel");
            updateLabel.getChildren().add(updateLabelText);

            updateContainer.getChildren().add(updateLabel);

            HtmlPanelGrid downloadLinkContainer = new HtmlPanelGrid();
            downloadLinkContainer.setId("upload3rdParty_downloadlinkcontainer" + counter); //$NON-NLS-1$
            // Two columns lay the four children out in two rows: the download label next to the
            // link, then the upload label next to the file input.
            downloadLinkContainer.setColumns(2);
            downloadLinkContainer.setCellpadding("3");
            downloadLinkContainer.setCellspacing("0");
            downloadLinkContainer.setBorder(0);
            downloadLinkContainer.setWidth("80%");
            downloadLinkContainer.setStyleClass("updateUploadSubitems");

            updateContainer.getChildren().add(downloadLinkContainer);

            HtmlOutputText downloadLabelText = new HtmlOutputText();
            downloadLabelText.setId("upload3rdParty_downloadLabelText" + counter); //$NON-NLS-1$
            downloadLabelText.setStyleClass("outputText");
            downloadLabelText.setValue(UpdateStringFetcher.getString("ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK", locale));

            HtmlOutputLabel downloadLabel = new HtmlOutputLabel();
            downloadLabel.setId("upload3rdParty_downloadLabel" + counter);
            downloadLabel.setFor("upload3rdParty_downloadLink" + counter);
            downloadLabel.setStyleClass("outputLabel");
            downloadLabel.getChildren().add(downloadLabelText);

            downloadLinkContainer.getChildren().add(downloadLabel);

            HtmlOutputLinkEx downloadLink = new HtmlOutputLinkEx();
            downloadLink.setId("upload3rdParty_downloadLink" + counter);
            if (downloadFile != null) {
                downloadLink.setValue(downloadFile.getUrl());
            }
            // Each row gets its own numbered target name, so links from different rows open in
            // different named windows.
            downloadLink.setTarget("uploadTarget" + counter);
            downloadLinkContainer.getChildren().add(downloadLink);

            HtmlOutputText downloadLinkText = new HtmlOutputText();
            downloadLinkText.setId("upload3rdParty_downloadLinkText" + counter); //$NON-NLS-1$
            downloadLinkText.setStyleClass("outputText");
            if (downloadFile != null) {
                downloadLinkText.setValue(downloadFile.getUrl());
            }
            downloadLink.getChildren().add(downloadLinkText);

            HtmlOutputText uploadLabelText = new HtmlOutputText();
            uploadLabelText.setId("upload3rdParty_uploadLabelText" + counter); //$NON-NLS-1$
            uploadLabelText.setStyleClass("outputText");
            uploadLabelText.setValue(UpdateStringFetcher.getString("ACQUIRE3RDPARTYUPDATE_FILE", locale));

            HtmlOutputLabel uploadLabel = new HtmlOutputLabel();
            uploadLabel.setId("upload3rdParty_uploadLabel" + counter);
            uploadLabel.setFor("upload3rdParty_uploadInput" + counter);
            // This style class, like inputText_Required on the input below, marks the upload as a
            // required field.
            uploadLabel.setStyleClass("outputLabel_Required");
            uploadLabel.getChildren().add(uploadLabelText);

            downloadLinkContainer.getChildren().add(uploadLabel);

            // Binding names trace as follows: row 1 binds uploadedFile, row 2 binds uploadedFile1,
            // and row 10 binds uploadedFile9. The name therefore lags the row number by one from
            // the second row on.
            FileUploadVariableBinding variable = new FileUploadVariableBinding("uploadedFile",
                UploadedFile.class);
            if (counter > 1) {
                variable = new FileUploadVariableBinding("uploadedFile" + (counter - 1),
                    UploadedFile.class);
            }
            HtmlInputFileUpload inputFileUpload = new HtmlInputFileUpload();
            inputFileUpload.setId("upload3rdParty_uploadInput" + counter); //$NON-NLS-1$
            inputFileUpload.setSize(60);
            // In the MyFaces Tomahawk upload component, storage "file" keeps the uploaded content
            // in a temporary file rather than in memory.
            inputFileUpload.setStorage("file");
            inputFileUpload.setStyleClass("inputText_Required");
            // The value binding is what lets the file submitted in this input reach the numbered
            // variable created above.
            inputFileUpload.setValueBinding("value", variable);
            downloadLinkContainer.getChildren().add(inputFileUpload);

            counter++;
        }

        return container;
    }

    /**
     * finds the external download file in the list of update files
     */
    private static IUpdateFileContent getDownloadFile(IManageableUpdate update) {
        List<IUpdateFileContent> files = update.getUpdateFiles();
        for (IUpdateFileContent file : files) {
            if (file.isExternallyHosted()) {
                return file;
            }
        }
        return null;
    }
}
