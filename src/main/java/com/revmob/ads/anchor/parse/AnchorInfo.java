/*
 * Ad info for anchor ads: whatever type the constructor receives is replaced with "link" once the
 * base fields are set.
 */
package com.revmob.ads.anchor.parse;

import com.revmob.tracking.AdInfo;

public final class AnchorInfo extends AdInfo {
    public AnchorInfo(String type, String clickUrl, boolean closable, String imageUrl, boolean isFullscreen) {
        super(type, clickUrl, closable, imageUrl, isFullscreen);

        this.type = "link";
    }
}
