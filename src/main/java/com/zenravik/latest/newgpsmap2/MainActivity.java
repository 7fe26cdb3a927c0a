/*
 * Home screen: shows a fixed in-memory list of eight entries in a parallax list below a header
 * image, and searches their titles. onCreate loads a banner ad and calls put_data_here to build
 * your_data, which must happen before the adapter is created. It then wires the search button and
 * sets up the list. A search with non-empty text gathers the entries whose titles contain that
 * text, ignoring case, into the static search_data_list. Activity_Search is opened only when there
 * is at least one match, and it reads that static list. Each time the window gains focus, the
 * list's parallax bounds are set.
 */
package com.zenravik.latest.newgpsmap2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {

    private ImageView mImageView;
    private ParallaxScollListView list_view;
    View header;

    public Intent intent;

    public String post_title, post_detail, search_txt;
    public Integer post_header_img;

    public ArrayList<data> your_data;
    /**
     * Static so that Activity_Search can read the latest results without passing them through an
     * Intent. It stays null until the first search with non-empty text.
     */
    public static ArrayList<search_data> search_data_list;

    public ImageButton button_Search;
    public EditText search_view;

    public static MainActivity mc;
    public Adapter_ListView list_view_adapter;
    /**
     * Reset to false at the start of every search and set when any title matches.
     */
    public boolean match_found;

    public static InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must run before the adapter is built below, because the adapter takes your_data by
        // reference and would otherwise receive null.
        put_data_here();
        
        button_Search = findViewById(R.id.s_buton);
        search_view = findViewById(R.id.searchv);
        button_Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text makes the click do nothing. Text made only of spaces is not empty and
                // is searched as typed, so it matches titles that contain those spaces.
                search_txt = search_view.getText().toString();
                if (!search_txt.isEmpty()) {
                    // Each search replaces the static list with a new one, so results from an
                    // earlier search never carry over.
                    search_data_list = new ArrayList<search_data>();
                    match_found = false;
                    for (int i = 0; i < your_data.size(); i++) {
                        // Both sides are lowercased, and only titles are checked. For example,
                        // "gps" matches seven of the eight titles, all except "Free Navigaiton
                        // App". "2016" matches three: "Free GPS Application 2016", "Best GPS App
                        // 2016" and "GPS 2016 Free Download".
                        if (your_data.get(i).getTitle_post().toLowerCase().contains(search_txt.toLowerCase())) {
                            // Copies the four fields into a new search_data, passing image name,
                            // title, description and link in the order its constructor expects.
                            search_data_list.add(new search_data(your_data.get(i).getImage_header(), your_data.get(i).getTitle_post(),
                                    your_data.get(i).getDiscription(), your_data.get(i).getDownload_link()));
                            match_found = true;
                        }
                    }
                    // With no match, the screen stays as it is and search_data_list is left as the
                    // new empty list.
                    if (match_found) {
                        Intent i = new Intent(MainActivity.this, Activity_Search.class);
                        startActivity(i);
                    }
                }
            }
        });
        search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        list_view = findViewById(R.id.listView);
        //inflate header
        header = LayoutInflater.from(this).inflate(R.layout.listview_header, null);
        //get imageview of header
        mImageView = header.findViewById(R.id.layout_header_image);
        //set image view of header
        list_view.setParallaxImageView(mImageView);
        //add header to list
        list_view.addHeaderView(header);

        // The header view is added before setAdapter, which older Android releases require. The
        // header shifts the ListView's positions by one against the adapter's. The adapter handles
        // clicks on its own row views with its own position, so it still opens the right entry.
        list_view_adapter = new Adapter_ListView(MainActivity.this, your_data);
        list_view.setAdapter(list_view_adapter);

    }

    /**
     * Replaces your_data with a new list of eight entries. Each entry is built from a drawable
     * name, a title, a description and a download link. A row shows a picture only if a drawable
     * with that name exists. Calling this again after onCreate would leave the adapter on the old
     * list.
     */
    public void put_data_here(){

        your_data = new ArrayList<data>();

        your_data.add(new data("post_image_1", "Best GPS Navigaiton App", "Waze is a free Navigation app that relies on its " +
                "community for its traffic information, so it's just as well that it's one of the most popular apps of its kind on the " +
                "Play Store. As a member of the Waze community, you can report accidents, police traps and road closures, which " +
                "then get cross-referenced with other users' input and broadcast for other users. It also has a very nice interface and " +
                "a few other nifty features, such as showing you the cheapest gas stations en route, and a points-based system, " +
                "where being an active member of the community sees you climb the Waze ranks.", "http://www.downloadlink.com/here"));

        your_data.add(new data("post_image_2", "Free Navigaiton App", "Maps.Me was well worth the US$4.99 price tag it used to have " +
                "on the Play Store, so imagine our delight when the app was made absolutely free. If you haven't picked this one up " +
                "already, we highly recommend it, because not only is it one of the best Android map apps available \u2013 with a clear and " +
                "simple UI \u2013 but it also works offline and includes points of interest such as subway stations, ATMs, petrol stations, " +
                "and so on.", "http://www.downloadlink.com/here"));

        your_data.add(new data("post_image_3", "Free GPS Application 2016", "The app formerly known as Navfree features offline" +
                " search, voice navigation, and a neat interface that takes cues from Android (complete with the iconic hamburger menu). " +
                "It integrates with Google Street View and Foursquare, and provides great-looking HD maps for more than 30 countries." +
                " It also includes community map reports, real-time traffic information, and OSM maps, which can be used offline.",
                "http://www.downloadlink.com/here"));

        your_data.add(new data("post_image_4", "Best GPS App 2016", "Sygic is one of the most popular offline navigation apps on Android, " +
                "and with good reason. The TomTom-powered app offers high-definition maps for most countries in the world, and recently " +
                "received an update that brings it more in line with Android Lollipop (i.e. it's easier to use than ever). It's " +
                "recently gone down the freemium route, offering many maps for free, but providing extra features such as " +
                "live traffic information, regular updates and extra navigation voices at a price.", "http://www.downloadlink.com/here"));

        your_data.add(new data("post_image_5", "Best Offline GPS App", "CoPilot GPS offers offline maps for pretty much the " +
                "entire planet. Cleverly, CoPilot can sync with social network accounts like Facebook and Twitter, and set " +
                "turn-by-turn directions to events you're scheduled to attend. The first map is free (you can choose from a " +
                "specialized list), and then CoPilot functions in license form. If you buy the premium version, you get 12 " +
                "months traffic information for free, too.", "http://www.downloadlink.com/here"));

        your_data.add(new data("post_image_6", "GPS Tracking App", "MapFactor uses OpenStreetMaps (OSM) map data, which gets " +
                "installed on your device so you don't need an internet connection when using it. MapFactor offers all the " +
                "usual bells and whistles of SatNav, with turn-by-turn directions, voice navigation in several languages, " +
                "and the option to change your route depending on whether you're driving a car, a truck, or just walking. " +
                "It also includes audible noise warnings when you approach speed cameras \u2013 not that you would ever dream " +
                "of breaking the speed limit, would you now?", "http://www.downloadlink.com/here"));

        your_data.add(new data("post_image_7", "Free GPS Apps For Smartphones", "This free version of OsmAnd offers " +
                "everything you need for easy offline navigation. The app uses OSM data, and is updated regularly to take into " +
                "account new roads, traffic lights, and so on. The paid version (US$5.99) provides information from Wikipedia to " +
                "show you points of interest along your route (great for freewheeling road trips). It's a great app for hikers and " +
                "cyclists too, with a special display mode showing bike routes, walking paths, and contours to indicate " +
                "steepness.", "http://www.downloadlink.com/here"));

        your_data.add(new data("post_image_8", "GPS 2016 Free Download", "The physical SatNav is all but dead, but the legendary " +
                "TomTom lives on in Android form. The maps are updated for a lifetime, there are also multiple navigation options, " +
                "all of which are available offline. A new version recently came out to make it better suited to Android Lollipop, " +
                "and it offers real-time traffic information, 3D landmarks and buildings, and camera alerts. The paid versions are " +
                "quite expensive, but offer detailed maps for all the regions in question. if you bought the old TomTom app, you " +
                "can update it to the new one by following the instructions on TomTom's support page.", "http://www.downloadlink.com/here"));

    }

    /**
     * setViewsBounds is called only when the window gains focus. That also happens again whenever
     * this screen returns to the front, for example after closing Activity_Search or
     * Activity_Detials.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            list_view.setViewsBounds(2.0);
        }
    }
}
