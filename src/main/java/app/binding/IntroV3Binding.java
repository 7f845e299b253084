/*
 * Binds the intro_v3_fragment layout: a Lottie animation view, a skip area, and next and previous
 * controls under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * checks the required children one by one and reports the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class IntroV3Binding {
    public final RelativeLayout root;

    public final LottieAnimationView animationView;

    public final LinearLayout linSkip;

    /**
     * Holds the same object as root: bind takes it from rootView itself, not from a child lookup.
     */
    public final RelativeLayout rootLayout;

    public final RelativeLayout relNext;

    public final RelativeLayout relPrevious;

    public IntroV3Binding(RelativeLayout rootView, LottieAnimationView animationView,
            LinearLayout linSkip, RelativeLayout rootLayout, RelativeLayout relNext,
            RelativeLayout relPrevious) {
        this.root = rootView;
        this.animationView = animationView;
        this.linSkip = linSkip;
        this.rootLayout = rootLayout;
        this.relNext = relNext;
        this.relPrevious = relPrevious;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static IntroV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params during inflation. Attaching is a separate step, so
     * attachToParent true needs a non-null parent.
     */
    public static IntroV3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.intro_v3_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run animation_view, lin_skip, rel_next, rel_previous. With several missing, the
     * earliest in that order is the one named.
     */
    public static IntroV3Binding bind(View rootView) {
        // On a missing view, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.lin_skip;
            LinearLayout linSkip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linSkip == null) {
                break missingId;
            }

            // The cast sits between lookups. A root of the wrong type therefore throws
            // ClassCastException only after animation_view and lin_skip were found; if either is
            // missing, the missing-id error wins.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.rel_next;
            RelativeLayout relNext = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relNext == null) {
                break missingId;
            }

            id = R.id.rel_previous;
            RelativeLayout relPrevious = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relPrevious == null) {
                break missingId;
            }

            // rootView is cast a second time here, so root and rootLayout end up referring to one
            // view.
            return new IntroV3Binding((RelativeLayout) rootView, animationView, linSkip,
                    rootLayout, relNext, relPrevious);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
