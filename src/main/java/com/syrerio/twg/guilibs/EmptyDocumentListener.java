package com.syrerio.twg.guilibs;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Enables a component (such as a dialog's OK button) only while none of the documents added to it
 * is empty, and follows each change of them.
 */
public class EmptyDocumentListener implements DocumentListener
{
   private final JComponent ivComponent;
   private final ArrayList ivDocuments = new ArrayList();

   public EmptyDocumentListener(JComponent component)
   {
      ivComponent = component;
   }

   public void addDocument(Document doc)
   {
      ivDocuments.add(doc);
      doc.addDocumentListener(this);
      update();
   }

   private void update()
   {
      boolean filled = true;
      for (int i = 0; i < ivDocuments.size(); i++)
         filled &= ((Document)ivDocuments.get(i)).getLength() > 0;
      ivComponent.setEnabled(filled);
   }

   public void insertUpdate(DocumentEvent e)
   {
      update();
   }

   public void removeUpdate(DocumentEvent e)
   {
      update();
   }

   public void changedUpdate(DocumentEvent e)
   {
      update();
   }
}
