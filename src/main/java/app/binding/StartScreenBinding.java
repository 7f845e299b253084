/*
 * Declares the ten child views of the start layout as final fields on top of ViewDataBinding.
 * StartScreenBindingImpl fills them from the array that mapBindings builds and supplies the rebind
 * hooks. The layout uses no variables or observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class StartScreenBinding extends ViewDataBinding {

    public final RelativeLayout adsNativeContainer;
    public final ShapeableImageView btnPrivacy;
    public final ShapeableImageView btnShare;
    public final ShapeableImageView btnStart;
    public final LinearLayout layoutAd;
    public final LinearLayout linearLayout;
    public final ScrollView scrollView;
    public final TextView textView;
    public final ConstraintLayout userMake;
    public final View viewSpacer;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable local fields;
     * StartScreenBindingImpl passes 0. The view arguments are stored as given, with no lookup or
     * null check.
     */
    public StartScreenBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout adsNativeContainer
            , ShapeableImageView btnPrivacy
            , ShapeableImageView btnShare
            , ShapeableImageView btnStart
            , LinearLayout layoutAd
            , LinearLayout linearLayout
            , ScrollView scrollView
            , TextView textView
            , ConstraintLayout userMake
            , View viewSpacer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adsNativeContainer = adsNativeContainer;
        this.btnPrivacy = btnPrivacy;
        this.btnShare = btnShare;
        this.btnStart = btnStart;
        this.layoutAd = layoutAd;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.textView = textView;
        this.userMake = userMake;
        this.viewSpacer = viewSpacer;
    }
}
