/*
 * Loads three sets of animation frames, small, medium and large, for the status indicator from
 * base image names supplied by the product info, and falls back to bundled images when none are
 * given. Each frame name replaces the two characters before a base name's extension with a
 * two-digit frame number from 01 up to the image count. The frames load in the constructor and
 * again on each product info change event, and removeNotify removes the change listener.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGProductInfo;
import com.syrerio.uif.core.UFImageLoader;

import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TWGStatusIndicator extends StatusIndicator implements ChangeListener
{
    public TWGStatusIndicator()
    {
        super();
        updateStatusIndicatorProdInfo();
        // pick up future changes if they occur
        TWGProductInfo pi = TWGMainGUI.getProductInfo();
        // When product info is absent at construction, no listener is registered, so only the
        // built-in frames are ever used.
        if (pi != null)
        {
            pi.addProductInfoChangeListener(this);
        }
    }
    
    public void removeNotify()
    {
        // The listener removed here is registered only in the constructor, not in addNotify.
        super.removeNotify();
        TWGProductInfo pi = TWGMainGUI.getProductInfo();
        if (pi != null)
        {
            pi.removeProductInfoChangeListener(this);
        }
    }
    
    public void stateChanged(ChangeEvent evt)
    {
        updateStatusIndicatorProdInfo();
    }
    
    private void updateStatusIndicatorProdInfo()
    {
        int imageCount = 0;
        TWGProductInfo pi = TWGMainGUI.getProductInfo();
        String smallBaseImage = null;
        String lgBaseImage = null;
        String xLgBaseImage = null;
        if (pi != null)
        {
            smallBaseImage = pi.getSmallStatusIndicatorImageName();
            lgBaseImage = pi.getLargeStatusIndicatorImageName();
            xLgBaseImage = pi.getExtraLargeStatusIndicatorImageName();
            imageCount = pi.getStatusIndicatorImageCount();
        }
        
        // The built-in count of 26 is used only with the built-in small name. When product info
        // supplies a small name, its own count applies to all three sizes, even if the medium or
        // large name falls back.
        if (pi == null || smallBaseImage == null)
        {
            smallBaseImage = "com/syrerio/twg/guilibs/images/lg2anm01.gif"; //$NON-NLS-1$
            imageCount = 26;
        }
        // small version
        Vector images = new Vector();
        for (int i = 1; i <= imageCount; i++)
        {
            String appendNum;
            
            int dot = smallBaseImage.lastIndexOf("."); //$NON-NLS-1$
            appendNum = Integer.toString(i);
            if (appendNum.length() == 1)
            {
                appendNum = "0" + appendNum; //$NON-NLS-1$
            }
            // For base name lg2anm01.gif and i = 7, the text before dot - 2 is lg2anm, which gives
            // lg2anm07.gif. Numbers from 10 up are used as they are.
            String imageToLoad = smallBaseImage.substring(0, dot - 2) + appendNum + smallBaseImage.substring(dot);
            images.addElement(UFImageLoader.getImage(imageToLoad));
            
        }
        
        // The medium and large fallbacks are independent; each applies whenever its own name is
        // missing.
        if (pi == null || lgBaseImage == null)
        {
            lgBaseImage = "com/syrerio/twg/guilibs/images/lg3anm01.gif"; //$NON-NLS-1$
        }
        // medium version
        Vector medimages = new Vector();
        for (int i = 1; i <= imageCount; i++)
        {
            String appendNum;
            
            int dot = lgBaseImage.lastIndexOf("."); //$NON-NLS-1$
            appendNum = Integer.toString(i);
            if (appendNum.length() == 1)
            {
                appendNum = "0" + appendNum; //$NON-NLS-1$
            }
            String imageToLoad = lgBaseImage.substring(0, dot - 2) + appendNum + lgBaseImage.substring(dot);
            medimages.addElement(UFImageLoader.getImage(imageToLoad));
            
        }
        
        if (pi == null || xLgBaseImage == null)
        {
            xLgBaseImage = "com/syrerio/twg/guilibs/images/lg4anm01.gif"; //$NON-NLS-1$
        }
        // large version
        Vector lgimages = new Vector();
        for (int i = 1; i <= imageCount; i++)
        {
            String appendNum;
            
            int dot = xLgBaseImage.lastIndexOf("."); //$NON-NLS-1$
            appendNum = Integer.toString(i);
            if (appendNum.length() == 1)
            {
                appendNum = "0" + appendNum; //$NON-NLS-1$
            }
            String imageToLoad = xLgBaseImage.substring(0, dot - 2) + appendNum + xLgBaseImage.substring(dot);
            lgimages.addElement(UFImageLoader.getImage(imageToLoad));
        }
        
        // Each base name is also loaded as the background image for its size.
        setBackgroundImages(UFImageLoader.getImage(smallBaseImage), UFImageLoader.getImage(lgBaseImage), UFImageLoader
                .getImage(xLgBaseImage));
        setImageLists(images, medimages, lgimages);
        
        setFrameDelay(0, 700);
    }
}
