/*
 * Backs the search result list with search_data entries and opens Activity_Detials for a tapped
 * row. getView reuses row_custom rows through View_Holder, resolves the image name to a drawable,
 * and fills the title and description. It then sets a click listener that copies the entry's four
 * fields into intent extras and starts the details screen right away, with no ad step.
 */
package com.zenravik.latest.newgpsmap2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_search extends BaseAdapter{
    public Activity activity;
    public LayoutInflater l_Inflater;
    public ArrayList<search_data> data_list;
    public ArrayList<Integer> image;

    public Intent intent;

    public String post_title, post_detail, post_header_img, down_link;

    @Override
    public int getCount() {
        return data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return data_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The list is kept by reference; Activity_Search passes MainActivity.search_data_list itself.
     */
    public Adapter_search(Activity a, ArrayList<search_data> list){

        activity = a;
        data_list = list;
        l_Inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View_Holder h_View;

        if(view == null){
            view = l_Inflater.inflate(R.layout.row_custom, null);
            h_View = new View_Holder();
            h_View.item_image = view.findViewById(R.id.list_image);
            h_View.item_title = view.findViewById(R.id.list_title);
            h_View.item_discription = view.findViewById(R.id.list_discription);
            view.setTag(h_View);
        }else{
            h_View = (View_Holder) view.getTag();
        }
        // The image name is resolved to a drawable id in this package, giving 0, and so no
        // picture, when no drawable matches.
        int i = activity.getResources().getIdentifier(data_list.get(position).getImage_header(), "drawable", activity.getPackageName());
        h_View.item_image.setBackgroundResource(i);
        h_View.item_title.setText(data_list.get(position).getTitle_post());
        h_View.item_discription.setText(data_list.get(position).getDiscription());

        // Each getView call attaches a new listener that captures the current position. A recycled
        // row therefore always opens the entry it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These four values go out under the same extra keys that Activity_Detials reads
                // in onCreate.
                post_title= data_list.get(position).getTitle_post();
                post_detail= data_list.get(position).getDiscription();
                post_header_img = data_list.get(position).getImage_header();
                down_link = data_list.get(position).getDownload_link();
                intent = new Intent(activity, Activity_Detials.class);

                intent.putExtra("post_title",post_title);
                intent.putExtra("post_detail", post_detail);
                intent.putExtra("post_image", post_header_img);
                intent.putExtra("download_link", down_link);

                activity.startActivity(intent);

            }
        });
        return view;
    }
    /**
     * Caches one row's image and two text views and is stored as that row's tag.
     */
    static class View_Holder{
        ImageView item_image;
        TextView item_title, item_discription;
    }

}
