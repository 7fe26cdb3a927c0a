/*
 * Lists the search results held in MainActivity's static search_data_list, below a banner ad. The
 * list must be filled before this screen starts, and MainActivity launches it only after at least
 * one match.
 */
package com.zenravik.latest.newgpsmap2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Activity_Search extends Activity {

    Adapter_search list_view_adapter;
    ListView list_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        list_view = findViewById(R.id.listView);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        list_view_adapter = new Adapter_search(Activity_Search.this, MainActivity.search_data_list);
        list_view.setAdapter(list_view_adapter);
    }
}
