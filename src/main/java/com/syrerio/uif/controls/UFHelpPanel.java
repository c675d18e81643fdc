package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
* This class creates a scrollable frame of text containing HTML formatted
* information.
*/
public class UFHelpPanel extends UFFrame implements ActionListener
{
	private JEditorPane html = null;
	private UFButton okButton = null;

	/**
	* Builds an HTML formatted help panel from the data file passed in.
	* The okButton variable is observed to close the panel.
	* @param helpPath  resource path of the HTML page to display
	* @param htmlOffset  currently unused
	*/
	public UFHelpPanel(String helpPath, String htmlOffset)
	{
		//
		// build the frame
		//
		setName("UFHelpPanel");
		getContentPane().setLayout(new BorderLayout());
		setTitle("Help");
		setResizable(true);
		// If the icon image cannot be loaded, the frame keeps its default icon.
		Image bitmap = UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/info.gif", true);
		if (null != bitmap)
			setIconImage(bitmap);
		makeManaged();

		JPanel panel1 = new JPanel(new BorderLayout());
		panel1.setName("panel1");
		panel1.setBorder(new EmptyBorder(10,10,10,10));

		System.getProperty("java.class.path", ".");
		// Resolved through the application class loader, so a path starting with "/" is taken from
		// the class path root. Any other path is resolved relative to the java.applet package.
		URL helpURL = UFHelpPanel.class.getClassLoader().getResource(
			helpPath.startsWith("/") ? helpPath.substring(1) : "java/applet/" + helpPath);
		if (null != helpURL) {
			try{
				// The page is loaded from the URL while the panel is being built. On IOException
				// the center area shows a message and a console line is printed.
				html = new JEditorPane(helpURL);
				html.setEditable(false);
				JScrollPane scroller = new JScrollPane();
				scroller.setBorder(new BevelBorder(BevelBorder.LOWERED));
				JViewport vp = scroller.getViewport();
				vp.add(html);
				panel1.add(scroller, BorderLayout.CENTER);
			}catch(IOException iox){
				System.out.println("UFHelpPanel.ctor unable to load helpURL " + helpURL);
				panel1.add(new JLabel("Unable to load the help page."), BorderLayout.CENTER);
			}
		}else{
			panel1.add(new JLabel("Bummer -- nothing doin'"), BorderLayout.CENTER);
		}

		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panel2.setName("panel2");
		okButton = new UFButton("OK -- GREP!");
		okButton.setName("okButton");
		okButton.addActionListener(this);
		panel2.add(okButton);

		// add panels to frame

		panel1.add(panel2, BorderLayout.SOUTH);
		getContentPane().add(panel1);
		// Building the panel is enough to show it; the constructor centers and displays the frame
		// itself.
		center();
		show();
	}//public UFHelpPanel(String helpPath, String htmlOffset)


	/**
	 * event handler for button press events
	 */
	public void actionPerformed(ActionEvent evt)
	{
		try{
			// Only the panel's own button closes it. Any exception thrown while disposing is
			// discarded.
			if (okButton == evt.getSource())
				dispose();
		}catch(Exception ex){
		}
	}//public void actionPerformed(ActionEvent evt)
}
