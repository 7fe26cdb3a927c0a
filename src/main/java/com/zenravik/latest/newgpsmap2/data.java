/*
 * Holds one list entry's four strings: the drawable name of its header image, its title, its
 * description and its download link. The constructor takes them in that argument order and stores
 * each through its setter. The main adapter, the details launch and the title search all read them
 * through the getters.
 */
package com.zenravik.latest.newgpsmap2;

public class data {

    private String image_header, discription, title_post, download_link;

    public data(String post_img, String title, String discription, String download_link){
        this.setImage_header(post_img);
        this.setTitle_post(title);
        this.setDiscription(discription);
        this.setDownload_link(download_link);

    }

    public String getImage_header() {
        return image_header;
    }

    public void setImage_header(String image_header) {
        this.image_header = image_header;
    }

    public String getTitle_post() {
        return title_post;
    }

    public void setTitle_post(String title_post) {
        this.title_post = title_post;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }
}
