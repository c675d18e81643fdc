/*
 * Backs a JSF file-upload page by giving page code typed access to the page's components and to an
 * upload bean. Each component getter looks its component up by id through findComponentInRoot on
 * first use and caches it in the matching field, so later calls skip the search. The upload bean
 * is not a view component: it is resolved from the faces context through an expression and can
 * also be injected through its setter.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlAjaxRefreshRequest;
import com.ibm.usmi.console.fileupload_ui.FileUploadBean;

import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

import org.apache.myfaces.custom.fileupload.HtmlInputFileUpload;

public class FileUploadView extends PageCodeBase
{
	public final static String COPYRIGHT = "\n\n" + 
	"Licensed Materials - Property of Acme\n\n" + 
	"(C) Copyright Acme Ltd. 2008, 2010 All Rights Reserved.\n\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" + 
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"Acme Ltd.\n\n\n"; 
	
	/**
	 * Each component field starts null and, once its getter has run, holds the component whose id
	 * equals the field name; the fields are protected, so subclasses may also set them directly.
	 */
	protected javax.faces.component.html.HtmlForm FileUploadForm;
	protected org.apache.myfaces.custom.fileupload.HtmlInputFileUpload fileUpload_id;
	protected javax.faces.component.html.HtmlPanelGrid fileUploadGrid;
	protected javax.faces.component.html.HtmlOutputText InputFilenamePrompt;
	protected javax.faces.component.html.HtmlCommandButton ImportButton;
	protected javax.faces.component.html.HtmlOutputText ResultField;

	protected javax.faces.component.html.HtmlInputText text1;
	protected javax.faces.component.html.HtmlOutputText text2;
	protected javax.faces.component.html.HtmlPanelGrid resultPanels;
	protected javax.faces.component.html.HtmlOutputText text3;
	protected javax.faces.component.html.HtmlOutputText text4;
	protected javax.faces.component.html.HtmlOutputText text5;
	protected FileUploadBean fileUploadBean;
	protected com.ibm.faces.component.html.HtmlAjaxRefreshRequest ajaxRefreshRequest1;

	protected HtmlForm getFileUploadForm() {
		// A null lookup result is not cached, so the search repeats on every call until the
		// component is found.
		if (FileUploadForm == null) {
			// The cast fails with ClassCastException if the component registered under this id is
			// of another type.
			FileUploadForm = (HtmlForm) findComponentInRoot("FileUploadForm");
		}
		return FileUploadForm;
	}

	protected HtmlInputFileUpload getFileUpload_id() {
		if (fileUpload_id == null) {
			fileUpload_id = (HtmlInputFileUpload) findComponentInRoot("fileUpload_id");
		}
		return fileUpload_id;
	}

	protected HtmlPanelGrid getFileUploadGrid() {
		if (fileUploadGrid == null) {
			fileUploadGrid = (HtmlPanelGrid) findComponentInRoot("fileUploadGrid");
		}
		return fileUploadGrid;
	}

	protected HtmlOutputText getInputFilenamePrompt() {
		if (InputFilenamePrompt == null) {
			InputFilenamePrompt = (HtmlOutputText) findComponentInRoot("InputFilenamePrompt");
		}
		return InputFilenamePrompt;
	}

	protected HtmlCommandButton getImportButton() {
		if (ImportButton == null) {
			ImportButton = (HtmlCommandButton) findComponentInRoot("ImportButton");
		}
		return ImportButton;
	}

	protected HtmlInputText getText1() {
		if (text1 == null) {
			text1 = (HtmlInputText) findComponentInRoot("text1");
		}
		return text1;
	}

	protected HtmlOutputText getText2() {
		if (text2 == null) {
			text2 = (HtmlOutputText) findComponentInRoot("text2");
		}
		return text2;
	}

	protected HtmlPanelGrid getResultPanels() {
		if (resultPanels == null) {
			resultPanels = (HtmlPanelGrid) findComponentInRoot("resultPanels");
		}
		return resultPanels;
	}

	protected HtmlOutputText getText3() {
		if (text3 == null) {
			text3 = (HtmlOutputText) findComponentInRoot("text3");
		}
		return text3;
	}

	protected HtmlOutputText getText4() {
		if (text4 == null) {
			text4 = (HtmlOutputText) findComponentInRoot("text4");
		}
		return text4;
	}

	protected HtmlOutputText getText5() {
		if (text5 == null) {
			text5 = (HtmlOutputText) findComponentInRoot("text5");
		}
		return text5;
	}

	protected FileUploadBean getFileUploadBean() {
		// A bean set through setFileUploadBean wins here, because resolution only runs while the
		// field is null.
		if (fileUploadBean == null) {
			// Evaluates #{fileUploadBean} against the current faces context and casts whatever
			// object the application's resolvers bind to that name.
			fileUploadBean = (FileUploadBean) getFacesContext().getApplication().createValueBinding("#{fileUploadBean}").getValue(getFacesContext());
		}
		return fileUploadBean;
	}

	protected void setFileUploadBean(FileUploadBean newFileUploadBean) {
		// Setting null makes the next getFileUploadBean call resolve the expression again.
		fileUploadBean = newFileUploadBean;
	}

	protected HtmlAjaxRefreshRequest getAjaxRefreshRequest1() {
		if (ajaxRefreshRequest1 == null) {
			ajaxRefreshRequest1 = (HtmlAjaxRefreshRequest) findComponentInRoot("ajaxRefreshRequest1");
		}
		return ajaxRefreshRequest1;
	}

}
