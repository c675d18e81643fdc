package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlGraphicImageEx;

import java.util.Map;

import javax.faces.component.UISelectItem;

/**
 * A select item with an icon beside its label: the enumeration filters draw the icon
 * (getItemIconGraphicImage) in front of the item's label. The icon and its size are the item's
 * attributes itemIcon, itemIconHeight and itemIconWidth.
 */
public class UISelectItemWithIcon extends UISelectItem {

	/** A new image of the item's icon, or null when the item has none. */
	public HtmlGraphicImageEx getItemIconGraphicImage() {
		Map attributes = getAttributes();
		if (attributes.get("itemIcon") == null)
			return null;
		HtmlGraphicImageEx image = new HtmlGraphicImageEx();
		image.setValue(attributes.get("itemIcon"));
		image.setHeight((String) attributes.get("itemIconHeight"));
		image.setWidth((String) attributes.get("itemIconWidth"));
		image.setAlt(getItemLabel());
		return image;
	}
}
