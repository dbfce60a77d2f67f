/*
 * Helpers that reach views as a user sees them. texts flattens a view tree's text. layOut and row
 * run the main looper so adapter views create their rows. inWindows searches every open window, so
 * views in popups and dialogs are found. row relies on layOut, so both fail when the list's screen
 * gives it no height.
 */
package com.MelneRel.five.main.member;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Views in the windows the app has open (popups and dialogs are windows of their own). */
public final class Screens {
  private Screens() {}

  /** All texts shown in the view and its children, joined by "|". */
  public static String texts(View v) {
    StringBuilder b = new StringBuilder();
    // Buttons and EditTexts are TextViews too, so their text is collected. Every piece is followed
    // by a separator, so an empty view still adds one.
    if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('|');
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      // The recursion is depth-first in child order, so texts appear in the order of the tree.
      for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
    }
    return b.toString();
  }

  /** Lets the list's window lay it out (the main looper runs), so its rows are children; a list its screen gives no height fails here. */
  public static void layOut(View list) {
    // Running the queued main-thread work performs the pending layout pass.
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    // A list with zero height lays out no rows, so every later row lookup would fail without
    // saying why.
    if (list.getHeight() == 0) throw new AssertionError("the list has no height on its screen");
  }

  /** The row at the position as the list's window laid it out, scrolled to as a user does (fails if the list has no height). */
  public static View row(android.widget.AdapterView<?> list, int position) {
    layOut(list);
    // Children count from the first visible position: position 5 with first visible 3 is child 2.
    // A null child means the row is off screen.
    if (list.getChildAt(position - list.getFirstVisiblePosition()) == null) {
      list.setSelection(position);
      layOut(list);
    }
    View row = list.getChildAt(position - list.getFirstVisiblePosition());
    if (row == null) throw new AssertionError("row " + position + " is not laid out");
    return row;
  }

  /** The view with the id in the most recently added window that holds one, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T inWindows(int id) {
    try {
      Class<?> g = Class.forName("android.view.WindowManagerGlobal");
      Object global = g.getMethod("getInstance").invoke(null);
      Field f = g.getDeclaredField("mViews");
      f.setAccessible(true);
      List<View> roots = new ArrayList<>((List<View>) f.get(global));
      // Walking from the end searches the newest window first, so a dialog is searched before the
      // screen under it.
      for (int i = roots.size() - 1; i >= 0; i--) {
        View v = roots.get(i).findViewById(id);
        // A matching view that is not shown is passed over, and the search goes on to older
        // windows.
        if (v != null && v.isShown()) return (T) v;
      }
      return null;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
