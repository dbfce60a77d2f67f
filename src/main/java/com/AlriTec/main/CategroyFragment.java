/*
 * Fragment that inflates the fragment_cate layout, sets the text of its id_cate label and returns
 * the view to the host.
 */
package com.AlriTec.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;

public class CategroyFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       View categroy = inflater.inflate(R.layout.fragment_cate,container,false);
        ((TextView)
                categroy.findViewById(R.id.id_cate)).setText("");
        return categroy;
        
    }
}
