/*
 * Attaches the view fields of one StoreAdapter.ViewHolder to views found by id under an item's
 * root view, and nulls them again on unbind. Unlike the activity binding, it takes an explicit
 * source view and wires no click listeners, so only field assignment is reversed. The constructor
 * fails as soon as any listed id is missing or has an unexpected type.
 */
package com.MelneRel.five.main.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null after unbind, which makes a second unbind fail.
   */
  private StoreAdapter.ViewHolder target;

  /**
   * Source is the item's root view, and all nineteen ids below must exist in it.
   */
  public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts it to the stated widget class; the quoted text
    // appears only in the failure message.
    target.tvLogTime = Utils.findRequiredViewAsType(source, R.id.tvLogTime, "field 'tvLogTime'", TextView.class);
    target.tvItemTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvItemTypeDesc, "field 'tvItemTypeDesc'", TextView.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.ivOpen, "field 'ivOpen'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvEditVal = Utils.findRequiredViewAsType(source, R.id.tvEditVal, "field 'tvEditVal'", ExtraBoldTextView.class);
    // The four decimal fields are ParfoisDecimalTextView, the type that StoreAdapter feeds numeric
    // values to through setDecimalValue.
    target.tvOrigVal = Utils.findRequiredViewAsType(source, R.id.tvOrigVal, "field 'tvOrigVal'", ParfoisDecimalTextView.class);
    target.tvOrigValTitle = Utils.findRequiredViewAsType(source, R.id.tvOrigValTitle, "field 'tvOrigValTitle'", TextView.class);
    target.tvLastVal = Utils.findRequiredViewAsType(source, R.id.tvLastVal, "field 'tvLastVal'", ParfoisDecimalTextView.class);
    target.tvLastValTitle = Utils.findRequiredViewAsType(source, R.id.tvLastValTitle, "field 'tvLastValTitle'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvEditValTotal = Utils.findRequiredViewAsType(source, R.id.tvEditValTotal, "field 'tvEditValTotal'", ParfoisDecimalTextView.class);
    target.aiIcon = Utils.findRequiredViewAsType(source, R.id.aiIcon, "field 'aiIcon'", ImageType.class);
    target.tvRelVal = Utils.findRequiredViewAsType(source, R.id.tvRelVal, "field 'tvRelVal'", ParfoisDecimalTextView.class);
    target.tvRelValTitle = Utils.findRequiredViewAsType(source, R.id.tvRelValTitle, "field 'tvRelValTitle'", TextView.class);
    target.tv_store_list_people = Utils.findRequiredViewAsType(source, R.id.tv_store_list_people, "field 'tv_store_list_people'", TextView.class);
    target.tv_store_list_remake = Utils.findRequiredViewAsType(source, R.id.tv_store_list_remake, "field 'tv_store_list_remake'", TextView.class);
  }

  /**
   * Resets each holder field to null after clearing target, so repeated calls throw
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    StoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views it was bound to.
    target.tvLogTime = null;
    target.tvItemTypeDesc = null;
    target.rlDetail = null;
    target.llDetail = null;
    target.ivOpen = null;
    target.ivClose = null;
    target.tvEditVal = null;
    target.tvOrigVal = null;
    target.tvOrigValTitle = null;
    target.tvLastVal = null;
    target.tvLastValTitle = null;
    target.tvOperator = null;
    target.tvRemark = null;
    target.tvEditValTotal = null;
    target.aiIcon = null;
    target.tvRelVal = null;
    target.tvRelValTitle = null;
    target.tv_store_list_people = null;
    target.tv_store_list_remake = null;
  }
}
