/*
 * Pairs a status value with two image names, a plain image at index 0 and an SVG image at index 1,
 * plus a visibility flag. The no-argument constructor builds a hidden NO_STATUS entry showing the
 * blank image with no SVG image.
 */
package com.ibm.usmi.console.widgets.topology.data;

import com.ibm.usmi.console.widgets.topology.utils.TopologyUtils;

/**
 * Maps a status value to a status image.
 */
public class TopologyNodeStatus {

	public static final int NO_STATUS = -1;

	public static final String NO_STATUS_IMAGE =
		TopologyUtils.getImageFileName("blank.gif"); //$NON-NLS-1$

	private int m_value;
	/**
	 * getImage reads index 0 and getSvgImage index 1, so an array shorter than two makes them
	 * throw.
	 */
	private String[] m_images;
	private boolean m_visible;

	public TopologyNodeStatus() {
		m_value = NO_STATUS;
		m_images = new String[2];
		m_images[0] = NO_STATUS_IMAGE;
		m_images[1] = null;
		m_visible = false;
	} // constructor

	public TopologyNodeStatus(int value, String image, String svgImage, boolean visible) {
		m_value = value;
		m_images = new String[2];
		m_images[0] = image;
		m_images[1] = svgImage;
		m_visible = visible;
	} // constructor

	public TopologyNodeStatus(int value, String[] images, boolean visible) {
		m_value = value;
		// The caller's array is stored, not copied, so its later edits show through the getters.
		m_images = images;
		m_visible = visible;
	} // constructor

	public int getValue() {
		return m_value;
	} // getValue

	public void setValue(int value) {
		m_value = value;
	} // setValue

	public String getImage() {
		return m_images[0];
	} // getImage

	public void setImage(String image) {
		m_images[0] = image;
	} // setImage

	public String getSvgImage() {
		return m_images[1];
	} // getSvgImage

	public void setSvgImage(String svgImage) {
		m_images[1] = svgImage;
	} // setSvgImage

	/**
	 * Returns the stored array itself; writing to it changes this status.
	 */
	public String[] getImages() {
		return m_images;
	} // getImages

	public void setImages(String[] images) {
		m_images = images;
	} // setImages

	public boolean isVisible() {
		return m_visible;
	} // isVisible

	public void setVisible(boolean visible) {
		m_visible = visible;
	} // setVisible

} // TopologyNodeStatus
