package com.syrerio.twg.guilibs;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The user's accessibility settings of the console's look and feel: the colour and font scheme
 * indices (0 high contrast, 1 desktop values, 2 window attributes, 3 and up the panel schemes)
 * and where keystrokes go in remote services. Kept as an XML bean file.
 */
public class AccessibilitySettingsBean
{
   private int colorIndex = 2;
   private int fontIndex = 2;
   private int keyStrokeTargetForRemoteServices = 0;

   public int getColorIndex()
   {
      return colorIndex;
   }

   public void setColorIndex(int colorIndex)
   {
      this.colorIndex = colorIndex;
   }

   public int getFontIndex()
   {
      return fontIndex;
   }

   public void setFontIndex(int fontIndex)
   {
      this.fontIndex = fontIndex;
   }

   public int getKeyStrokeTargetForRemoteServices()
   {
      return keyStrokeTargetForRemoteServices;
   }

   public void setKeyStrokeTargetForRemoteServices(int target)
   {
      keyStrokeTargetForRemoteServices = target;
   }

   /**
    * The settings stored at the path, or the defaults when there are none or they cannot be read.
    */
   public static AccessibilitySettingsBean restore(String path)
   {
      File file = new File(path);
      if (path.length() > 0 && file.isFile()) {
         try (XMLDecoder in = new XMLDecoder(new BufferedInputStream(new FileInputStream(file)))) {
            return (AccessibilitySettingsBean) in.readObject();
         } catch (Exception e) {
            System.err.println("Accessibility settings not read from " + path + ": " + e);
         }
      }
      return new AccessibilitySettingsBean();
   }

   /**
    * Stores the settings at the path; nothing is stored when no path is set.
    */
   public void save(String path)
   {
      if (path == null || path.length() == 0)
         return;
      try (XMLEncoder out = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(path)))) {
         out.writeObject(this);
      } catch (Exception e) {
         System.err.println("Accessibility settings not saved to " + path + ": " + e);
      }
   }
}
