/*
 * Backs MainActivity's main list with data entries and turns a row tap into a launch of
 * Activity_Detials. getView fills a recycled row_custom view through View_Holder and attaches a
 * click listener. A click records the row in the static pos. Offline, it opens the details at
 * once. Online, it shows a progress dialog, requests an interstitial and leaves the opening to the
 * listener callbacks, which call Start_Activity(pos). Start_Activity copies the entry's four
 * fields into extras under the keys Activity_Detials reads.
 */
package com.zenravik.latest.newgpsmap2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Main list adapter. When the device is online, a row click shows an interstitial first and opens
 * the detail screen once that ad is closed, or once it fails to load.
 */
public class Adapter_ListView extends BaseAdapter{
    public Activity activity;
    public LayoutInflater l_Inflater;
    public ArrayList<data> data_list;
    public ArrayList<Integer> image;
    public InterstitialAd interstitial;

    public ProgressDialog progress;
    public Intent intent;

    public String post_title, post_detail, post_header_img, down_link;
    // position of the last clicked row, opened once the interstitial is closed
    public static int pos;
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
     * The caller's list is stored by reference, so later changes to it appear after
     * notifyDataSetChanged. A single ProgressDialog and a single InterstitialAd are created here
     * and reused for every click. The ad unit id comes from the admob_interstitial_id string
     * resource.
     */
    public Adapter_ListView(Activity a, ArrayList<data> list){

        activity = a;
        data_list = list;
        l_Inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        progress = new ProgressDialog(activity);
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.admob_interstitial_id));
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View_Holder h_View;

        // A null view means there is no row to recycle. Inflating and caching the three child
        // views in the tag lets later calls skip findViewById.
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
        // The entry's image name is resolved to a drawable id, which is 0 when no drawable
        // matches, and the row then shows no picture.
        int i = activity.getResources().getIdentifier(data_list.get(position).getImage_header(), "drawable", activity.getPackageName());
        h_View.item_image.setBackgroundResource(i);
        h_View.item_title.setText(data_list.get(position).getTitle_post());
        h_View.item_discription.setText(data_list.get(position).getDiscription());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callbacks fire after onClick returns, so they read the row from this static
                // field. A second tap before they fire overwrites it, and the details then follow
                // the last tapped row.
                pos = position;
                if(isNetworkConnected()) {
                    progress.setTitle("Loading");
                    progress.setMessage("Wait while loading...");
                    progress.show();

                    // Every online click sends a new request on the same shared interstitial
                    // object and replaces its listener.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitial.loadAd(adRequest);

                    // onAdLoaded dismisses the dialog and shows the ad. The details open from
                    // onAdClosed, so the user reaches them after leaving the ad, or at once from
                    // onAdFailedToLoad when no ad comes.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            progress.dismiss();
                            displayInterstitial();
                        }

                        @Override
                        public void onAdClosed() {
                            Start_Activity(pos);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            progress.dismiss();
                            Start_Activity(pos);
                        }
                    });
                }else {
                    // With no active network no ad is requested, and the details open immediately.
                    Start_Activity(pos);
                }
                displayInterstitial();
            }
        });
        return view;
    }

    /**
     * Returns true whenever getActiveNetworkInfo reports any active network; its connected state
     * is not checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null;
    }

    /**
     * pos must be a valid index into data_list, or get throws IndexOutOfBoundsException. The four
     * extra keys must match the ones Activity_Detials reads.
     */
    public void Start_Activity(int pos){
        post_title= data_list.get(pos).getTitle_post();
        post_detail= data_list.get(pos).getDiscription();
        post_header_img = data_list.get(pos).getImage_header();
        down_link = data_list.get(pos).getDownload_link();
        intent = new Intent(activity, Activity_Detials.class);

        intent.putExtra("post_title",post_title);
        intent.putExtra("post_detail", post_detail);
        intent.putExtra("post_image", post_header_img);
        intent.putExtra("download_link", down_link);

        activity.startActivity(intent);
    }

    /**
     * Shows the ad only if it has finished loading; otherwise it does nothing, so a call made
     * before the load completes has no effect.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * Caches one row's image and two text views and is stored as that row's tag.
     */
    static class View_Holder{
        ImageView item_image;
        TextView item_title, item_discription;
    }

}
