/*
 * Adapter for a list of NoteTypeObject entries, each shown as an item_login_user row with a name,
 * an optional left bitmap and a selected or unselected marker. Rows are recycled by storing a
 * ViewHolder in the view's tag, so getView sets every changing view on each call.
 */
package com.MelneRel.five.main.expense.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.expense.model.NoteTypeObject;

import java.util.List;

public class NoteTypeAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	List<NoteTypeObject> Sources;
    Context context;
	public NoteTypeAdapter( Context context,
			List<NoteTypeObject> Sources) {
		 this.Sources=Sources;
		 this.context=context;
		mInflater = LayoutInflater.from(context);
	}
	public int getCount() {
		return Sources.size();
	}

	public Object getItem(int position) {
		return Sources.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// With an empty list no row is built and null is returned.
		if (getCount() == 0)
			return null;
		final ViewHolder holder;
		// A row is inflated and its views looked up only when no recycled view is passed in;
		// otherwise the holder cached in its tag is reused.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.item_login_user, null);
			holder = new ViewHolder();

			holder.note_name = (TextView) convertView.findViewById(R.id.note_name);
			holder.image_left_note = (ImageView) convertView.findViewById(R.id.image_left_note);
			holder.image_note_select = (ImageView) convertView.findViewById(R.id.image_note_select);
			holder.image_note_unselect = (ImageView) convertView.findViewById(R.id.image_note_unselect);


			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only flage 1 shows the bitmap; any other value hides the image, including one a recycled
		// row still holds.
		if(Sources.get(position).getFlage()==1){
			holder.image_left_note.setVisibility(View.VISIBLE);
			holder.image_left_note.setImageBitmap(Sources.get(position).getBitmap());
		}else{
			holder.image_left_note.setVisibility(View.GONE);
		}

		holder.note_name.setText(Sources.get(position).getName());
		// type_number 0 shows the unselected marker, and any other value, negative included, shows
		// the selected one.
		if(Sources.get(position).getType_number()==0){
			holder.image_note_select.setVisibility(View.GONE);
			holder.image_note_unselect.setVisibility(View.VISIBLE);
		}else{
			holder.image_note_select.setVisibility(View.VISIBLE);
			holder.image_note_unselect.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		private TextView note_name;
		private ImageView image_left_note,image_note_select,image_note_unselect;
	}
}
