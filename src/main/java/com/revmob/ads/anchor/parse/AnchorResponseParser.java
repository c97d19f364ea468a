/*
 * Parses an anchor ad response by reading the "anchor" object from the JSON text and taking the ad
 * fields from it through inherited helpers, then passes the resulting AnchorInfo to the callback.
 */
package com.revmob.ads.anchor.parse;

import com.revmob.AdListener;
import com.revmob.ads.request.AdCallback;
import com.revmob.ads.request.BaseAdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnchorResponseParser extends BaseAdRequest {
    public AnchorResponseParser(AdCallback adCallback, AdListener ad) {
        super(adCallback, ad);
    }

    @Override
    public final void parse(String resultString) throws JSONException {
        // Throws JSONException if the text is not JSON or has no "anchor" object, and then no
        // callback is made.
        JSONObject json = new JSONObject(resultString).getJSONObject("anchor");

        String imageUrl = parseImageUrl(json);
        boolean isFullscreen = parseFullscreen(json);
        // The click URL and the type both come from this links array, and a missing "links" key
        // throws.
        JSONArray links = json.getJSONArray("links");
        String clickUrl = parseClickUrl(links);
        boolean isClosable = parseClosable(json);
        String type = parseType(links);

        // The type parsed here is replaced with "link" inside AnchorInfo.
        callback.onAdReceived(new AnchorInfo(type, clickUrl, isClosable, imageUrl, isFullscreen));
    }
}
