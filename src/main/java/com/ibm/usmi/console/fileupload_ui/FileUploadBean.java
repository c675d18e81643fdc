package com.ibm.usmi.console.fileupload_ui;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.apache.commons.io.IOUtils;
import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * BackingBean used for handling the FileUploadPortlet.jsf request
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n") //$NON-NLS-1$
public class FileUploadBean implements Serializable {

	/**
	 * COPYRIGHT notice
	 */
	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Examplesoft\n\n" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2007, 2010 All Rights Reserved.\n\n"
			+ //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n"
			+ //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n"
			+ //$NON-NLS-1$
			"Examplesoft Ltd.\n\n\n"; //$NON-NLS-1$

	/**
	 * Log class identifier
	 */
	private static final String CLASSNAME = "FileUploadBean "; //$NON-NLS-1$ //Intentional single space

	/**
	 * Resource bundle used for obtaining internationalized text
	 */
	private static final String RESOURCE_BUNDLE = "com.ibm.usmi.console.fileupload_ui.mri.FileUploadPortletResource"; //$NON-NLS-1$

	/**
	 * Base version to use for serialization
	 */
	private static final long serialVersionUID = 3020718602507762528L;

	/**
	 * Represents the portlet session id parameter
	 */
	public static final String PORTLET_SESSION_ID = "psid"; //$NON-NLS-1$

	/**
	 * URI parameter to hide/show the instructions by default the value is
	 * "false" and the instructions will be shown, if set to true the
	 * instructions won't be shown
	 */
	public static final String HIDE_INST = "hideInst"; //$NON-NLS-1$

	/**
	 * The BUFFER SIZE
	 */
	private static final int BUFFER_SIZE = 65536;

	/**
	 * The final destination for the Content of the UploadedFile
	 */
	private final String UPLOAD_DISTINATION = System
			.getProperty("twg.directory.tempdata"); //$NON-NLS-1$

	/**
	 * long m_totalBytesRead, total number of bytes read from the inputstream
	 */
	long m_totalBytesRead = 0l;

	/**
	 * long m_totalBytes, Total number of bytes the file size has
	 */
	long m_totalBytes = 0l;

	/**
	 * double m_percentComplete, Percent complete for upload
	 */
	private double m_percentComplete = 0.0;

	/**
	 * boolean m_uploadComplete , true if upload completed otherwise its false
	 */
	private boolean m_uploadComplete = false;

	/**
	 * boolean m_uploadStart, true if upload started otherwise its false
	 */
	private boolean m_uploadStart = false;

	/**
	 * String m_fullFilename, Full path filename
	 */
	private String m_fullFilename = null;
	/**
	 * Paths for slots 1 to 9, each paired with the m_uploadedFile field of the same number.
	 * buildFileList fills them only for slots holding a file, so a slot left empty keeps whatever
	 * path it had before.
	 */
	private String m_fullFilename1 = null;
	private String m_fullFilename2 = null;
	private String m_fullFilename3 = null;
	private String m_fullFilename4 = null;
	private String m_fullFilename5 = null;
	private String m_fullFilename6 = null;
	private String m_fullFilename7 = null;
	private String m_fullFilename8 = null;
	private String m_fullFilename9 = null;

	/**
	 * UploadedFile m_uploadedFile, Uploaded file object
	 */
	private UploadedFile m_uploadedFile = null;
	/**
	 * One field per file input. null means that input was left empty; buildFileList skips null
	 * slots.
	 */
	private UploadedFile m_uploadedFile1 = null;
	private UploadedFile m_uploadedFile2 = null;
	private UploadedFile m_uploadedFile3 = null;
	private UploadedFile m_uploadedFile4 = null;
	private UploadedFile m_uploadedFile5 = null;
	private UploadedFile m_uploadedFile6 = null;
	private UploadedFile m_uploadedFile7 = null;
	private UploadedFile m_uploadedFile8 = null;
	private UploadedFile m_uploadedFile9 = null;

	/**
	 * Date now, Current date and time
	 */
	private Date now = new Date();

	/**
	 * This is the id for the extension registered to add on additional controls
	 * to the portlet
	 */
	private String m_extensionId = null;

	/**
	 * This is the custom component to be added on the page
	 */
	private UIComponent m_customPageComponent = null;

	/**
	 * The text that will show instructions to the user when the page is in hide
	 * instructions mode
	 */
	private String selectFileMessage = null;

	/**
	 * String m_hideInstructions use to check if the instructions should be shown
	 * or not, should be true or false 
	 */
	public String m_hideInstructions = null;

	/**
	 * List through all nine possible file input components and save each file
	 * that is selected in the file system
	 * 
	 * @return "OK" if the upload completed, "NO" otherwise
	 */
	public String uploadFile() {

		// Set before any other check and never cleared in this method, so it stays true even when
		// no files were given or the copy fails.
		m_uploadStart = true;

		final String methodName = "upload"; //$NON-NLS-1$
		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.entering(CLASSNAME, methodName);

		// Initial the Upload
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.fine(getCurrentTime()
					+ " Entering proccessFile Method"); //$NON-NLS-1$
		}

		// Initial Percent Completed
		m_percentComplete = 0.0;
		// m_totalBytes is reset inside buildFileList, so both counters start from zero before the
		// copy loop. Progress is measured across all files together, not per file.
		m_totalBytesRead = 0l;

		// Get a list of files ready to upload
		List<UploadedFile> files = buildFileList();

		// If there are no files, make sure to set the upload completed
		if (files.isEmpty()) {
			// An empty request still counts as complete, so isUploadComplete reports true and the
			// "NO" outcome is final.
			m_uploadComplete = true;
			Log.logger
					.severe("FileUploadBean.uploadFile called without any files to upload"); //$NON-NLS-1$
			return "NO"; //$NON-NLS-1$
		}

		InputStream inBuffer = null;
		FileOutputStream outBuffer = null;
		try {
			// for each file
			for (UploadedFile file : files) {

				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger
							.fine(getCurrentTime()
									+ " Starting getting file contents\n"); //$NON-NLS-1$
					Log.logger
							.fine(getCurrentTime()
									+ " File Upload Started  ==============\n"); //$NON-NLS-1$
					Log.logger.fine(" Starting to upload: File Name = " + m_fullFilename); //$NON-NLS-1$
					Log.logger.fine(" \nFile Size of: = " + m_totalBytes); //$NON-NLS-1$
					Log.logger.fine(" \nContent Type =  " + file.getContentType()); //$NON-NLS-1$
				}

				// Writes the uploaded file to the disk.
				inBuffer = new BufferedInputStream(file
						.getInputStream());
				// The target path is rebuilt from the file's base name. FileOutputStream truncates
				// an existing file, so two files with the same base name end up as a single file
				// holding the last one's bytes.
				outBuffer = new FileOutputStream(
						buildFullFileName(file));

				// Now create a buffer to save a portion of the file
				byte[] buffer = new byte[BUFFER_SIZE];

				// Now copy the data from the file and save to the directory
				int bytesRead = 0;

				Log.logger
						.fine(getCurrentTime()
								+ " Starting to write the contents to the distination \n"); //$NON-NLS-1$
				// read returns -1 at end of stream, which ends the loop. Progress is cumulative,
				// with integer division before ceil: 150 of 400 total bytes gives 15000 / 400 =
				// 37, stored as 37.0.
				while ((bytesRead = inBuffer.read(buffer)) > 0) {

					// Write the data to the outstream
					outBuffer.write(buffer, 0, bytesRead);

					// Increment the total number of bytes read
					m_totalBytesRead += bytesRead;

					// Calculate the percent of bytes transferred
					m_percentComplete = (Math
							.ceil(m_totalBytesRead * 100l / m_totalBytes));
				}

				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger.fine(getCurrentTime()
							+ " File Upload Completed for " + file.getName()
							+ " ========================\n"); //$NON-NLS-1$
					Log.logger.fine(" \nBytes transferred  \t\t= " + m_totalBytesRead); //$NON-NLS-1$
					Log.logger.fine(" \nTotal Bytes\t            = " + m_totalBytes); //$NON-NLS-1$
					Log.logger.fine(" \nBytes transferred  \t\t= "
							+ m_percentComplete + "%"); //$NON-NLS-1$
				}

				// Tidy up
				outBuffer.flush();
				// Each file's streams are closed before the next file is opened.
				outBuffer.close();
				inBuffer.close();
			}

			// The upload has completed
			m_uploadComplete = true;

			if (Log.logger.isLoggable(Level.FINER))
				Log.logger.exiting(CLASSNAME, methodName);
			return "OK"; //$NON-NLS-1$
		} catch (IOException e) {
			IOUtils.closeQuietly(outBuffer);
			IOUtils.closeQuietly(inBuffer);
			// Files fully written before the failing one stay on disk.
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger
						.severe("Severe error occurred during file uploading\n" + e.getMessage()); //$NON-NLS-1$

			// Write the exception onto the facesContext
			FacesMessage message = new FacesMessage(
					FacesMessage.SEVERITY_FATAL, e.getClass().getName(),
					e.getMessage());
			// A null client id adds a global message rather than one attached to a component.
			FacesContext.getCurrentInstance().addMessage(null, message);

			// Mark the upload as finished
			m_uploadComplete = true;

			// The upload is marked complete even on failure; callers tell the outcome apart by the
			// "OK" or "NO" result.
			return "NO"; //$NON-NLS-1$
		}
	}

	/**
	 * Collects the non-null upload slots in slot order 0 to 9. It adds their sizes into
	 * m_totalBytes and records each slot's destination path. The returned list sets the order in
	 * which uploadFile writes the files.
	 */
	private List<UploadedFile> buildFileList() {

		final String methodName = "buildFileList"; //$NON-NLS-1$
		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.entering(CLASSNAME, methodName);

		// Reset for the new upload
		m_totalBytes = 0l;
		List<UploadedFile> files = new ArrayList<UploadedFile>();

		if (m_uploadedFile != null) {
			m_totalBytes += m_uploadedFile.getSize();
			m_fullFilename = buildFullFileName(m_uploadedFile);
			files.add(m_uploadedFile);
		}
		if (m_uploadedFile1 != null) {
			m_totalBytes += m_uploadedFile1.getSize();
			m_fullFilename1 = buildFullFileName(m_uploadedFile1);
			files.add(m_uploadedFile1);
		}
		if (m_uploadedFile2 != null) {
			m_totalBytes += m_uploadedFile2.getSize();
			m_fullFilename2 = buildFullFileName(m_uploadedFile2);
			files.add(m_uploadedFile2);
		}
		if (m_uploadedFile3 != null) {
			m_totalBytes += m_uploadedFile3.getSize();
			m_fullFilename3 = buildFullFileName(m_uploadedFile3);
			files.add(m_uploadedFile3);
		}
		if (m_uploadedFile4 != null) {
			m_totalBytes += m_uploadedFile4.getSize();
			m_fullFilename4 = buildFullFileName(m_uploadedFile4);
			files.add(m_uploadedFile4);
		}
		if (m_uploadedFile5 != null) {
			m_totalBytes += m_uploadedFile5.getSize();
			m_fullFilename5 = buildFullFileName(m_uploadedFile5);
			files.add(m_uploadedFile5);
		}
		if (m_uploadedFile6 != null) {
			m_totalBytes += m_uploadedFile6.getSize();
			m_fullFilename6 = buildFullFileName(m_uploadedFile6);
			files.add(m_uploadedFile6);
		}
		if (m_uploadedFile7 != null) {
			m_totalBytes += m_uploadedFile7.getSize();
			m_fullFilename7 = buildFullFileName(m_uploadedFile7);
			files.add(m_uploadedFile7);
		}
		if (m_uploadedFile8 != null) {
			m_totalBytes += m_uploadedFile8.getSize();
			m_fullFilename8 = buildFullFileName(m_uploadedFile8);
			files.add(m_uploadedFile8);
		}
		if (m_uploadedFile9 != null) {
			m_totalBytes += m_uploadedFile9.getSize();
			m_fullFilename9 = buildFullFileName(m_uploadedFile9);
			files.add(m_uploadedFile9);
		}

		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.exiting(CLASSNAME, methodName);

		return files;
	}

	/**
	 * This method will generate the final upload destination for the input data
	 * 
	 * @param file
	 *            the file that will contain the data
	 * @return the path for the destination of the output stream
	 */
	private String buildFullFileName(UploadedFile file) {

		final String methodName = "buildFullFileName"; //$NON-NLS-1$
		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.entering(CLASSNAME, methodName);

		// Backslash is stripped first, then forward slash. "dir\sub/x.txt" becomes "sub/x.txt" and
		// then "x.txt". A name ending in a separator leaves an empty base name, giving a path that
		// ends in the separator.
		String fileName = file.getName();

		// strip any directory part, with either kind of separator
		if (fileName.lastIndexOf("\\") > -1) //$NON-NLS-1$
			fileName = fileName.substring(fileName.lastIndexOf("\\") + 1); //$NON-NLS-1$
		if (fileName.lastIndexOf("/") > -1) //$NON-NLS-1$
			fileName = fileName.substring(fileName.lastIndexOf("/") + 1); //$NON-NLS-1$

		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.exiting(CLASSNAME, methodName);

		// If the system property is unset, string concatenation turns the null into a path
		// starting with "null".
		return UPLOAD_DISTINATION + File.separator + fileName;
	}

	/**
	 * @return The Current time as a string
	 */
	private String getCurrentTime() {
		// now is set once when the bean is built, so every call on the same bean returns that same
		// instant rather than the time of the call.
		return now.toString();
	}

	/**
	 * This method determines if the instructions should be hidden or not.
	 * If the HIDE_INST is set to true, the check is to make sure that it is
	 * only set the first time that the page is visited.
	 * @return 
	 * true if the instructions should be hidden. 
	 */
	public boolean isHideInstructions() {
		final String methodName = "hideInstructions"; //$NON-NLS-1$
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, methodName);
		}
		
		// The value is cached after the first call. Only the request seen on that first call
		// decides, and later requests cannot change it. The match is case-sensitive, and any value
		// other than "true" shows the instructions.
		if(m_hideInstructions != null)
			return m_hideInstructions.equals("true"); //$NON-NLS-1$
		else
		{
			//get the request parameter map
			Map theMap = FacesContext.getCurrentInstance().getExternalContext()
					.getRequestParameterMap();

			m_hideInstructions = (String) theMap.get(HIDE_INST);
			
			if(m_hideInstructions != null)
				return m_hideInstructions.equals("true"); //$NON-NLS-1$
			
			//default to false since the string has not been set.
			m_hideInstructions = "false"; //$NON-NLS-1$
			// Caching "false" stops later calls from reading the request parameter map again.
			return false;
		}
	}

	/**
	 * Determines if the page should be customized based on if a valid
	 * custom view id was passed in
	 * @return
	 * true if the view id points to an extension
	 */
	public boolean isCustomView() {
		// An empty id is treated the same as no id.
		return (getExtensionId() != null && !getExtensionId().equals("")); //$NON-NLS-1$
	}

	/**
	 * This method returns a component to be added to the page.  If the
	 * page should be customized it will return the component that has 
	 * been contributed.
	 * @return
	 * a component to render
	 */
	public UIComponent getCustomPageComponent() {
		final String methodName = "getCustomPageComponent"; //$NON-NLS-1$
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, methodName);
		}

		// if we have a custom view
		if (isCustomView()) {
			// The id must match a registered extension. Otherwise getExtension returns null and
			// the getPageComponent call throws NullPointerException. Each call builds a new
			// FileUploadPageExtensions, which scans the extension registry again.
			HtmlPanelBox container = new HtmlPanelBox();
			container.setId("custompagecomponent_container"); //$NON-NLS-1$
			container.setCellpadding("3"); //$NON-NLS-1$
			container.setCellspacing("0"); //$NON-NLS-1$
			container.setLayout("pageDirection"); //$NON-NLS-1$
			container.setWidth("100%"); //$NON-NLS-1$

			// add the custom page component
			container.getChildren().add(
					new FileUploadPageExtensions().getExtension(
							getExtensionId()).getPageComponent(
							FacesContext.getCurrentInstance()));

			return container;
		} else {
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.exiting(CLASSNAME, methodName);
			}
			return null;
		}
	}

	/**
	 * Set the page component
	 * @param pageComponent
	 * the component to be set
	 */
	public void setCustomPageComponent(UIComponent pageComponent) {

		final String methodName = "setCustomPageComponent"; //$NON-NLS-1$
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, methodName);
		}
		m_customPageComponent = pageComponent;

		if (m_customPageComponent != null) {

			// get the request parameter map
			Map theMap = FacesContext.getCurrentInstance().getExternalContext()
					.getRequestParameterMap();

			// Without the psid parameter, the bound component keeps its current children
			// unchanged. With it, the children are always cleared, and they are refilled only when
			// a custom view applies.
			if (theMap.get(PORTLET_SESSION_ID) != null) {
				// we only want to empty / set the pageComponent if the
				// parameter has been set

				m_customPageComponent.getChildren().clear();
				if (isCustomView()) {
					m_customPageComponent.getChildren().add(
							new FileUploadPageExtensions().getExtension(
									getExtensionId()).getPageComponent(
									FacesContext.getCurrentInstance()));
				}
			}
		}

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * This is the id of the extension that is desired for this page.
	 * Only one extension point is supported.
	 * @return
	 * the extension that is to be used.  null if no extension was passed in.
	 */
	public String getExtensionId() {
		final String methodName = "getExtensionId"; //$NON-NLS-1$
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, methodName);
		}

		// The "eid" request parameter is tried first, then the posted form field. Once a non-null
		// id is found it is kept for the bean's lifetime. While it is still null, both lookups run
		// again on every call.
		if (m_extensionId == null) {
			FacesContext context = FacesContext.getCurrentInstance();
			m_extensionId = (String) context.getApplication()
					.createValueBinding("#{param.eid}") //$NON-NLS-1$
					.getValue(context);

			if (m_extensionId == null) {
				m_extensionId = (String) context.getExternalContext()
						.getRequestParameterMap().get(
								"FileUploadForm:extensionId"); //$NON-NLS-1$
			}
		}

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, methodName);
		}
		return m_extensionId;
	}

	/**
	 * Sets the extension_id. Note that if this has already been set we are going to 
	 * ignore any changes that we are going to make because the value has 
	 * already been set.
	 * @param extensionId
	 */
	public void setExtensionId(String extensionId) {
		// if it has not been set yet, set it, otherwise keep
		// the current value.
		if (m_extensionId == null)
			m_extensionId = extensionId;
	}

	// Setters and getters for UI components
	public void setUploadComplete(boolean b) {
		m_uploadComplete = b;
	}

	public boolean isUploadComplete() {
		return m_uploadComplete;
	}

	public UploadedFile getUploadedFile() {
		return m_uploadedFile;
	}

	public void setUploadedFile(UploadedFile myFile) {
		m_uploadedFile = myFile;
	}

	public UploadedFile getUploadedFile1() {
		return m_uploadedFile1;
	}

	public void setUploadedFile1(UploadedFile myFile) {
		m_uploadedFile1 = myFile;
	}

	public UploadedFile getUploadedFile2() {
		return m_uploadedFile2;
	}

	public void setUploadedFile2(UploadedFile myFile) {
		m_uploadedFile2 = myFile;
	}

	public UploadedFile getUploadedFile3() {
		return m_uploadedFile3;
	}

	public void setUploadedFile3(UploadedFile myFile) {
		m_uploadedFile3 = myFile;
	}

	public UploadedFile getUploadedFile4() {
		return m_uploadedFile4;
	}

	public void setUploadedFile4(UploadedFile myFile) {
		m_uploadedFile4 = myFile;
	}

	public UploadedFile getUploadedFile5() {
		return m_uploadedFile5;
	}

	public void setUploadedFile5(UploadedFile myFile) {
		m_uploadedFile5 = myFile;
	}

	public UploadedFile getUploadedFile6() {
		return m_uploadedFile6;
	}

	public void setUploadedFile6(UploadedFile myFile) {
		m_uploadedFile6 = myFile;
	}

	public UploadedFile getUploadedFile7() {
		return m_uploadedFile7;
	}

	public void setUploadedFile7(UploadedFile myFile) {
		m_uploadedFile7 = myFile;
	}

	public UploadedFile getUploadedFile8() {
		return m_uploadedFile8;
	}

	public void setUploadedFile8(UploadedFile myFile) {
		m_uploadedFile8 = myFile;
	}

	public UploadedFile getUploadedFile9() {
		return m_uploadedFile9;
	}

	public void setUploadedFile9(UploadedFile myFile) {
		m_uploadedFile9 = myFile;
	}

	public String getFullfilename() {
		return m_fullFilename;
	}

	public void setFullfilename(String fullfilename) {
		this.m_fullFilename = fullfilename;
	}

	public String getFullfilename1() {
		return m_fullFilename1;
	}

	public void setFullfilename1(String fullfilename) {
		m_fullFilename1 = fullfilename;
	}

	public String getFullfilename2() {
		return m_fullFilename2;
	}

	public void setFullfilename2(String fullfilename) {
		m_fullFilename2 = fullfilename;
	}

	public String getFullfilename3() {
		return m_fullFilename3;
	}

	public void setFullfilename3(String fullfilename) {
		m_fullFilename3 = fullfilename;
	}

	public String getFullfilename4() {
		return m_fullFilename4;
	}

	public void setFullfilename4(String fullfilename) {
		m_fullFilename4 = fullfilename;
	}

	public String getFullfilename5() {
		return m_fullFilename5;
	}

	public void setFullfilename5(String fullfilename) {
		m_fullFilename5 = fullfilename;
	}

	public String getFullfilename6() {
		return m_fullFilename6;
	}

	public void setFullfilename6(String fullfilename) {
		m_fullFilename6 = fullfilename;
	}

	public String getFullfilename7() {
		return m_fullFilename7;
	}

	public void setFullfilename7(String fullfilename) {
		m_fullFilename7 = fullfilename;
	}

	public String getFullfilename8() {
		return m_fullFilename8;
	}

	public void setFullfilename8(String fullfilename) {
		m_fullFilename8 = fullfilename;
	}

	public String getFullfilename9() {
		return m_fullFilename9;
	}

	public void setFullfilename9(String fullfilename) {
		m_fullFilename9 = fullfilename;
	}

	public boolean isUploadStart() {
		return m_uploadStart;
	}

	public void setUploadStart(boolean b) {
		m_uploadStart = b;
	}

	// Helper getString Method
	public static String getString(String key) {
		return getString(key, getLocale());
	}

	/**
	 * Returns an externalized string for the given key.
	 */
	public static String getString(String key, Locale locale) {
		ResourceBundle bundle = null;

		// A missing bundle throws here, outside the try. Only a missing key falls back to
		// returning the key.
		bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);

		try {
			if (bundle != null)
				return bundle.getString(key);

			return null;
		} catch (MissingResourceException mre) {
			Log.logger.fine(mre.toString());
			// Returning the key itself means the page shows the key text instead of failing.
			return key;
		}
	}

	/**
	 * Get the locale from the FacesContext.
	 */
	public static Locale getLocale() {
		// Must run inside a faces request, since getCurrentInstance is dereferenced without a null
		// check.
		ExternalContext extContext = FacesContext.getCurrentInstance()
				.getExternalContext();
		if (extContext != null)
			return extContext.getRequestLocale();

		return Locale.getDefault();
	}
	
	/**
	 * get the appropriate message depending on the instruction display mode
	 * @return
	 * "Select File" if instructions are shown,
	 * "File Name" if the instruction are hidden
	 */
	public String getSelectFileMessage() {
		
		if(!isHideInstructions())
			return FileUploadBean.getString("SelectFile"); //$NON-NLS-1$
		else
			return FileUploadBean.getString("FileName"); //$NON-NLS-1$
	
	}
	
	/**
	 * depending on if the instructions are shown 1 or 2 columns should be shown
	 * show 1 only if instructions are present otherwise show 2
	 * @return
	 * the number of columns to render
	 */
	public int getNumColumnsRequired() {
		// Hiding the instructions adds a column, so the label and the input each get their own
		// column.
		if(!isHideInstructions())
			return 1;
		else
			return 2;
	}
	
}
