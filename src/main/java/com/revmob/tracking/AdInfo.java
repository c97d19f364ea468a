/*
 * Base ad description holding URLs, type and flags. parseCampaignId reads the campaign_id query
 * parameter of the click URL and stores it in campaignId. appendVideoPosition extends the click
 * URL in place.
 */
package com.revmob.tracking;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public abstract class AdInfo {
    private boolean isFullscreen;
    private boolean closable;
    public String baseUrl;
    public String clickUrl;
    public String campaignId;
    public String extraUrl;
    public String type;

    protected AdInfo(String baseUrl, String clickUrl, boolean closable, String extraUrl, boolean isFullscreen) {
        this.baseUrl = baseUrl;
        this.clickUrl = clickUrl;
        this.closable = closable;
        this.extraUrl = extraUrl;
        this.isFullscreen = isFullscreen;
    }

    public final boolean isClosable() {
        return closable;
    }

    /**
     * Updates & returns campaign Id retrieved from click Url
     *
     * @return campaign Id
     */
    public final String parseCampaignId() {
        // Reset first, so a URI syntax error or a query without campaign_id returns "".
        campaignId = "";
        try {
            URI uri = new URI(clickUrl);
            List<NameValuePair> query = URLEncodedUtils.parse(uri, "UTF-8");

            // A click URL with no query gives "Testing Mode", and if campaign_id appears more than
            // once the last value wins.
            if (query.size() > 0) {
                for (NameValuePair pair : query) {
                    if (pair.getName().equals("campaign_id")) {
                        campaignId = pair.getValue();
                    }
                }
            } else {
                campaignId = "Testing Mode";
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return campaignId;
    }

    public final boolean isFullscreen() {
        return isFullscreen;
    }

    /**
     * Returns null whatever the extraUrl field holds.
     */
    public String getExtraUrl() {
        return null;
    }

    /**
     * Appends the video position to the click URL when one is given.
     *
     * @param videoPosition current position of the video content
     */
    public final String appendVideoPosition(String videoPosition) {
        if (videoPosition != null) {
            // Appends with "&", so it expects a query to exist already: "x?a=1" with "12" becomes
            // "x?a=1&videoPosition=12". Each call appends again.
            clickUrl = clickUrl.concat("&videoPosition=");
            clickUrl = clickUrl.concat(videoPosition);
        }

        return clickUrl;
    }
}
