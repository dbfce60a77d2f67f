package com.MelneRel.five.main.member;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Views in the windows the app has open (popups and dialogs are windows of their own). */
public final class Screens {
  private Screens() {}

  /** The view with the id in the most recently added window that holds one, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T inWindows(int id) {
    try {
      Class<?> g = Class.forName("android.view.WindowManagerGlobal");
      Object global = g.getMethod("getInstance").invoke(null);
      Field f = g.getDeclaredField("mViews");
      f.setAccessible(true);
      List<View> roots = new ArrayList<>((List<View>) f.get(global));
      for (int i = roots.size() - 1; i >= 0; i--) {
        View v = roots.get(i).findViewById(id);
        if (v != null && v.isShown()) return (T) v;
      }
      return null;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
