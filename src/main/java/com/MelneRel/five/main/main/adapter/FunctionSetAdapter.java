/*
 * Displays a list of FunctionModel entries, each as an icon loaded from its mobile icon URL plus a
 * name, using the main_function_item row layout. Rows have no click handling; the adapter only
 * shows what it is given.
 */
package com.MelneRel.five.main.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.FunctionModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class FunctionSetAdapter extends RecyclerView.Adapter<FunctionSetAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference. A null or empty list gives zero rows, and edits to
     * the list need a notify call before they show.
     */
    protected List<FunctionModel> picBeans;
    private Context context;

    public FunctionSetAdapter(Context context, List<FunctionModel> mBeans) {
        this.context = context;
        this.picBeans = mBeans;
    }

    @Override
    public FunctionSetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //item 布局
        View view = LayoutInflater.from(context).inflate(R.layout.main_function_item, parent, false);
        return new FunctionSetAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FunctionSetAdapter.ViewHolder holder, final int position) {

        // The icon URL goes through formatImageUrlSmall before GlideUtils loads it into the row's
        // icon view.
        GlideUtils.loadImage(context,
                StringFormatUtils.formatImageUrlSmall(picBeans.get(position).getMobileIconPic()),
                holder.iv_picture,
                null, R.drawable.ic_goods_add);
        holder.tvRuleMoneyGive.setText(picBeans.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isNotEmpty(picBeans) ? picBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_picture;
        public TextView tvRuleMoneyGive;


        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's ivIcon view is stored as iv_picture, and its tvRuleMoneyGive text shows
            // the function name.
            iv_picture = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvRuleMoneyGive = (TextView) itemView.findViewById(R.id.tvRuleMoneyGive);
        }
    }
}
