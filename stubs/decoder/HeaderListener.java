/*
 * Stand-in for Glide's DefaultOnHeaderDecodedListener (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package decoder;

import android.graphics.ImageDecoder;

import loading.LoadOptions;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final LoadOptions options;

    public HeaderListener(int width, int height, LoadOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Ignores options, which Glide applies to size and format.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
