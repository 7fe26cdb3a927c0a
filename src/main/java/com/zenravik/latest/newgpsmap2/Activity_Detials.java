/*
 * Shows one entry's details and opens its download link in another app. onCreate loads a banner ad
 * and reads four string extras from the launching Intent: post_title, post_detail, post_image and
 * download_link. It resolves the image name to a drawable in this package, fills the header image
 * and both text views, and makes the button fire an ACTION_VIEW intent for the link. Both adapters
 * start this screen with the same four keys, so renaming a key here means renaming it there too.
 */
package com.zenravik.latest.newgpsmap2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Detials extends Activity {

    public String download_lnk;
    public ImageView Post_Header_Img;
    public TextView Post_Title,Post_Detail;
    public Button button_download;
    public String post_title, post_detail, post_header_img;

    public Intent intent;

    InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detials);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Post_Header_Img = findViewById(R.id.post_header_image);
        Post_Title = findViewById(R.id.post_title);
        Post_Detail = findViewById(R.id.post_discription);
        button_download = findViewById(R.id.downlaod_button);

        intent = getIntent();

        post_title = intent.getStringExtra("post_title");
        post_detail = intent.getStringExtra("post_detail");
        post_header_img = intent.getStringExtra("post_image");
        download_lnk = intent.getStringExtra("download_link");

       // getIdentifier searches only this package's drawables by name and returns 0 when no
       // drawable has that name, which leaves the header without a picture.
       int i = getResources().getIdentifier(post_header_img, "drawable", getPackageName());
        Post_Header_Img.setBackgroundResource(i);

        Post_Title.setText(post_title);
        Post_Detail.setText(post_detail);
        button_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is parsed at click time from the field filled in onCreate. Uri.parse
                // does not validate it, and startActivity throws ActivityNotFoundException when no
                // installed app can view the URI.
                Uri uri = Uri.parse(download_lnk);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }
}
