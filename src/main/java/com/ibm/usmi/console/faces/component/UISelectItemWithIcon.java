package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlGraphicImageEx;

import javax.faces.component.UISelectItem;
import javax.faces.context.FacesContext;

/**
 * A select item with an icon beside its label: the enumeration filters draw the icon
 * (getItemIconGraphicImage) in front of the item's label.
 */
public class UISelectItemWithIcon extends UISelectItem {

	private String itemIcon;
	private String itemIconHeight;
	private String itemIconWidth;

	public void setItemIcon(String itemIcon) {
		this.itemIcon = itemIcon;
	}

	public void setItemIconHeight(String itemIconHeight) {
		this.itemIconHeight = itemIconHeight;
	}

	public void setItemIconWidth(String itemIconWidth) {
		this.itemIconWidth = itemIconWidth;
	}

	/** A new image of the item's icon, or null when the item has none. */
	public HtmlGraphicImageEx getItemIconGraphicImage() {
		if (itemIcon == null)
			return null;
		HtmlGraphicImageEx image = new HtmlGraphicImageEx();
		image.setValue(itemIcon);
		image.setHeight(itemIconHeight);
		image.setWidth(itemIconWidth);
		image.setAlt(getItemLabel());
		return image;
	}

	@Override
	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), itemIcon, itemIconHeight, itemIconWidth };
	}

	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		itemIcon = (String) values[1];
		itemIconHeight = (String) values[2];
		itemIconWidth = (String) values[3];
	}
}
