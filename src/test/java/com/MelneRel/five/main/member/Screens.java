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
    if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('|');
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
    }
    return b.toString();
  }

  /** Lays a list out (off screen) so that its rows exist as children. */
  public static void layOut(View list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1000, 4000);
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
