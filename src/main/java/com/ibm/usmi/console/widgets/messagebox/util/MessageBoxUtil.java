/*
 * Builds URLs for the message box icon images under the shared resource path.
 */
package com.ibm.usmi.console.widgets.messagebox.util;

import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.context.FacesContext;

public class MessageBoxUtil 
{   
   public static final String RESOURCES_BASE = "/.ibmjsfres/usmi/core/resources/";

   public static final String MESSAGEBOX_IMAGE_BASE = "com/ibm/usmi/console/widgets/messagebox/resources/";
   
   public static final String SUCCESS_GIF  = "taskInfoImage_success.gif";
   public static final String INFO_GIF  = "taskInfoImage_info.gif";
   public static final String WARNING_GIF = "taskInfoImage_warn.gif";
   public static final String ERROR_GIF  = "taskInfoImage_error.gif";
   
   /**
    * With a context, the web application's context path from UIUtils becomes the prefix; with a
    * null context, no prefix is added.
    */
   public static final String getImageFileName(FacesContext context, String image)
   {
      String base = "";
      
      if (context != null)
         base = UIUtils.getContextPath(context);
      
      
      return getImageFileName(base, image);
   }
   
   /**
    * Uses the FacesContext of the current request.
    */
   public static final String getImageFileName(String image)
   {
      return getImageFileName( FacesContext.getCurrentInstance(), image);
   }
   
   /**
    * Concatenates base, RESOURCES_BASE, MESSAGEBOX_IMAGE_BASE and image. For base "/app" and
    * ERROR_GIF, the result starts with "/app/.ibmjsfres/" and ends with
    * "/resources/taskInfoImage_error.gif". A null image returns null.
    */
   public static final String getImageFileName(String base, String image)
   {
      String imgName = null;

      if (image != null)
      {
         StringBuilder sb = new StringBuilder(base);
         sb.append(MessageBoxUtil.RESOURCES_BASE)
           .append(MessageBoxUtil.MESSAGEBOX_IMAGE_BASE);
         sb.append(image);
         imgName = sb.toString();
      }
      return imgName;
   }   
}
