/* Stand-in for the Aliyun VOD player SDK (not served by any registry): only what the app calls. */
package com.aliyun.player.source;

/** A video source given by its id and play credential. */
public class VidAuth {
    private String vid;
    private String playAuth;
    private String title;
    private String quality;

    public String getVid() { return vid; }

    public void setVid(String vid) { this.vid = vid; }

    public String getPlayAuth() { return playAuth; }

    public void setPlayAuth(String playAuth) { this.playAuth = playAuth; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    /**
     * The forceQuality flag is dropped in this stub, while the Aliyun SDK keeps it with the
     * quality.
     */
    public void setQuality(String quality, boolean forceQuality) { this.quality = quality; }
}
