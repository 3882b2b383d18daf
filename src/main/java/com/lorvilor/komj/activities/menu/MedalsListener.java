package com.lorvilor.komj.activities.menu;

/**
 * Receives clicks from MedalsRow: row 0 is medals, and row 1 is the gallery.
 */
public interface MedalsListener {
  void onMedalsSelected();
  void onGallerySelected();
}
