/*
 * Stand-in for pl.droidsonroids.gif.GifImageButton from android-gif-drawable. The served library
 * decodes GIFs with a native library built only for Android's ABIs, which cannot load on the JVM
 * that hosts the app here. This plain ImageButton shows still images and nothing else.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class GifImageButton extends ImageButton {

    /**
     * Only the XML-inflation constructor exists here, while the library class also offers others,
     * such as (Context).
     */
    public GifImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
