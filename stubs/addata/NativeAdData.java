// Stand-in: the Google Mobile Ads SDK's native ad (addata.NativeAdData), which no registry serves under this name: its media
// content and its images. Ads are never filled, so it has none.
package addata;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

import admedia.MediaContentHolder;

public class NativeAdData {
    public MediaContentHolder getMediaContent() {
        return null;
    }

    public List<NativeAdImage> getImages() {
        return Collections.emptyList();
    }

    public abstract static class NativeAdImage {
        public abstract Drawable getDrawable();
    }
}
