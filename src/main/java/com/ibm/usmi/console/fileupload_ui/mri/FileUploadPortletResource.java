package com.ibm.usmi.console.fileupload_ui.mri;

import java.util.ListResourceBundle;

/**
 * The file upload frame's messages: the prompt of its file input (FileUploadBean.getSelectFileMessage).
 */
public class FileUploadPortletResource extends ListResourceBundle {

    public final static String SelectFile = "SelectFile";
    public final static String FileName = "FileName";

    protected Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        { SelectFile, "Select the file to upload:" },
        { FileName, "File name:" },
    };
}
