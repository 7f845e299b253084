/*
 * A View subclass that only carries a tab's text, icon and count in public fields, with no drawing
 * or layout of its own.
 */
package tab.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabItemData extends View {
    public CharSequence text;
    public Drawable icon;
    public int count;

    public TabItemData(Context context) {
        super(context);
    }
}
